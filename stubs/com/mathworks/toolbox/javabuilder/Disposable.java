// Stand-in for javabuilder's Disposable.
package com.mathworks.toolbox.javabuilder;

public interface Disposable
{
    void dispose();
}
