/*
 * Remote-callable, poolable view of the component, with dispose and the varargs sellaBex call.
 */
package sellaBex;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

public interface DataInputNonczRemote extends Poolable
{
 
    public void dispose() throws RemoteException;
    
    public Object[] sellaBex(int nargout, Object... rhs)
        throws RemoteException;


}
