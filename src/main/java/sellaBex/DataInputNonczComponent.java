/*
 * Wraps one runtime instance created by SellaBexMCRFactory and exposes the single function
 * "sellaBex" through three invoke overloads, each passing fMCR the shared signature. Every
 * constructor registers the new object in a static set guarded by the class lock. dispose removes
 * the object from that set, and disposeAllInstances disposes whatever is still registered. main
 * runs the same function on a runtime of its own and disposes it afterwards.
 */
package sellaBex;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataInputNonczComponent extends MWComponentInstance<DataInputNonczComponent> implements Serializable
{
    /**
     * Shared by the invoke overloads and by main: at most 7 inputs and 3 outputs, with no varargin
     * or varargout.
     */
    private static final MWFunctionSignature sSellaBexSignature =
        new MWFunctionSignature( /* max outputs = */ 3,
                                 /* has varargout = */ false,
                                 /* function name = */ "sellaBex",
                                 /* max inputs = */ 7,
                                 /* has varargin = */ false
        );
    private DataInputNonczComponent(MWMCR mcr)
        throws MWException
    {
        // Registration follows super(mcr), so if that call throws, no half-built object is left in
        // sInstances.
        super(mcr);
        synchronized(DataInputNonczComponent.class) {
            sInstances.add(this);
        }
    }

    public DataInputNonczComponent() throws MWException
    {
        this(SellaBexMCRFactory.newInstance());
    }

    private static MWComponentOptions getPathToComponentOptions(String path)
    {
        // The same path serves as both the CTF extraction location and the directory the CTF is
        // read from.
        return new MWComponentOptions(
                new MWCtfExtractLocation(
                    path),
                new MWCtfDirectorySource(
                    path));
    }
    
    public DataInputNonczComponent(String path) throws MWException
    {
        this(SellaBexMCRFactory.newInstance(getPathToComponentOptions(path)));
    }
    
    public DataInputNonczComponent(MWComponentOptions componentOptions) throws MWException
    {
        this(SellaBexMCRFactory.newInstance(componentOptions));
    }

    @Override
    public void dispose()
    {
        try {
            super.dispose();
        } 
        finally {
            // Inside finally, so the entry leaves the set even when super.dispose throws.
            synchronized(DataInputNonczComponent.class) {
                sInstances.remove(this);
            }
        }
    }
    //define a main method to allow this class to be run from the command line
    public static void main (String[] args)
    {
        try {
            MWMCR mcr = SellaBexMCRFactory.newInstance();
            mcr.runMain( sSellaBexSignature, args);
            mcr.dispose();
        } 
        catch (Throwable t) {
            t.printStackTrace();
        }
        
    }

    // Keep track of all instances in this session for use with disposeAllInstances()
    private final static Set<Disposable> sInstances = new HashSet<Disposable>();

    /** Disposes every tracked instance and clears the set.
     */
    public static void disposeAllInstances()
    {
        synchronized(DataInputNonczComponent.class) {
            // dispose() removes from sInstances, so iterate over a copy
            Disposable[] instances = sInstances.toArray(new Disposable[0]);
            for (Disposable instance : instances) {
                // dispose takes the same class lock, which this thread already holds, so the
                // reentrant monitor lets it proceed.
                instance.dispose();
            }
            sInstances.clear();
        }
    }

    public void sellaBex(List lhs, List rhs) throws MWException
    {
        this.fMCR.invoke(lhs, rhs, sSellaBexSignature);
    }

    public void sellaBex(Object[] lhs, Object[] rhs) throws MWException
    {
        // Arrays.asList returns fixed-size lists backed by the arrays, so outputs the runtime
        // writes into lhs land in the caller's array.
        this.fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs),
                         sSellaBexSignature);
    }

    public Object[] sellaBex(int nargout, Object... rhs)
        throws MWException
    {
        // The lhs length sets how many outputs are requested; nargout 2 gives a two-element array
        // filled by invoke and then returned.
        Object[] lhs = new Object[nargout];
        this.fMCR.invoke(Arrays.asList(lhs), 
                         MWMCR.getRhsCompat(rhs, sSellaBexSignature),
                         sSellaBexSignature);
        return lhs;
    }

}
