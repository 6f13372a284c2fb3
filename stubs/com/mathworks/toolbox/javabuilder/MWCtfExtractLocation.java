// Stand-in for javabuilder's MWCtfExtractLocation.
package com.mathworks.toolbox.javabuilder;

import java.io.File;

public class MWCtfExtractLocation extends File
{
    /**
     * Here just tmpdir, not javabuilder's cache.
     */
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE =
        new MWCtfExtractLocation(System.getProperty("java.io.tmpdir"));

    public MWCtfExtractLocation(String path)
    {
        super(path);
    }
}
