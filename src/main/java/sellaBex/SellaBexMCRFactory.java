/*
 * Builds the runtime instances behind DataInputNonczComponent and binds each one to this
 * component's fixed name and ID. By default the CTF archive is read through this class's class
 * loader and extracted to the cache. Callers may pass other options instead.
 */
package sellaBex;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.io.Serializable;

public class SellaBexMCRFactory implements Serializable
{
    private static final String sComponentId = 
    "dataInput_no_334da6ea-aac1-4872-ae2e-8b67d359a434";
    private static final String sComponentName = 
    "sellaBex";


    private static final MWComponentOptions sDefaultComponentOptions =
        new MWComponentOptions(
            MWCtfExtractLocation.EXTRACT_TO_CACHE,
            new MWCtfClassLoaderSource(SellaBexMCRFactory.class)
        );
    

    private SellaBexMCRFactory()
    {
        // Never called.
    }

    public static MWMCR newInstance(MWComponentOptions componentOptions)
        throws MWException
    {
        // With no CTF source given, the class-loader source is set on a new options object built
        // from the caller's, not on the caller's own object.
        if (null == componentOptions.getCtfSource()) {
            componentOptions = new MWComponentOptions(componentOptions);
            componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        // The component name and ID go with every runtime created, whatever options are used.
        return MWMCR.newInstance(
            componentOptions, 
            SellaBexMCRFactory.class, 
            sComponentName,
            sComponentId,
            new int[]{9,10,0}
        );
    }

    public static MWMCR newInstance() throws MWException
    {
        return newInstance(sDefaultComponentOptions);
    }
}
