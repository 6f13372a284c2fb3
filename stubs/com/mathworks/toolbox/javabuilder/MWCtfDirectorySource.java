// Stand-in for javabuilder's MWCtfDirectorySource.
package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class MWCtfDirectorySource extends File implements MWCtfSource
{
    public MWCtfDirectorySource(String path)
    {
        super(path);
    }

    public InputStream open(String componentName) throws IOException
    {
        // Reads dir/name.m; javabuilder reads a .ctf archive.
        return new FileInputStream(new File(this, componentName + ".m"));
    }
}
