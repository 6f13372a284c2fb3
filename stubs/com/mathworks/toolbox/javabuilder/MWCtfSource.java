// Stand-in for javabuilder's archive sources: opens a component's .m file.
package com.mathworks.toolbox.javabuilder;

import java.io.IOException;
import java.io.InputStream;

public interface MWCtfSource
{
    InputStream open(String componentName) throws IOException;
}
