// Stand-in for javabuilder's MWCtfClassLoaderSource.
package com.mathworks.toolbox.javabuilder;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class MWCtfClassLoaderSource implements MWCtfSource
{
    private final Class<?> fClass;

    public MWCtfClassLoaderSource(Class<?> cls)
    {
        fClass = cls;
    }

    public InputStream open(String componentName) throws IOException
    {
        // Opens a .m resource; javabuilder reads a .ctf archive.
        InputStream in = fClass.getResourceAsStream(componentName + ".m");
        if (in == null) {
            throw new FileNotFoundException(componentName + ".m");
        }
        return in;
    }
}
