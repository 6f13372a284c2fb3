/*
 * Exercises the sellaBex component from the outside: its three constructors, the list, array and
 * count-plus-arguments call forms, the output and input limits, main, dispose and calls through a
 * loopback RMI proxy. Each assertion checks values that come back from the component, not its
 * inner state. The tests share only the MATRIX input, and the print test swaps System.out and
 * System.err for a buffer before restoring them.
 */
package sellaBex;

import com.mathworks.toolbox.javabuilder.*;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.nio.file.*;
import java.rmi.Remote;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;

public class DataInputNonczComponentTest
{
    private static final double[][] MATRIX = {{1, 2}, {3, 4.5}};

    @Test
    public void startsThreeWays() throws Exception
    {
        // Two outputs echo both inputs unchanged, and the apostrophe in it's checks that a quote
        // survives the round trip.
        assertEquals("[[[1, 2], [3, 4.5]], it's]",
                     Arrays.deepToString(new DataInputNonczComponent().sellaBex(2, MATRIX, "it's")));
        String folder = Files.createTempDirectory("sellaBex").toString();
        // The new temporary folder holds no sellaBex.m, so construction is expected to fail until
        // the next line copies the file in.
        assertThrows(MWException.class, () -> new DataInputNonczComponent(folder));
        Files.copy(Paths.get("src/main/resources/sellaBex/sellaBex.m"), Paths.get(folder, "sellaBex.m"));
        // assertEquals boxes the expected 7, so the first output must equal the Integer 7.
        assertEquals(7, new DataInputNonczComponent(folder).sellaBex(1, 7)[0]);
        MWComponentOptions options = new MWComponentOptions(new MWCtfExtractLocation(folder), null);
        assertEquals("x", new DataInputNonczComponent(options).sellaBex(1, "x")[0]);
        // The options passed in must still have a null source after the component is built from
        // them.
        assertNull(options.getCtfSource());
    }

    @Test
    public void callFormsFillLhsAndLimitsThrow() throws Exception
    {
        DataInputNonczComponent component = new DataInputNonczComponent();
        // Arrays.asList gives a fixed-size list of three nulls, which the call fills in place with
        // one output per slot.
        List<Object> lhs = Arrays.asList(null, null, null);
        component.sellaBex(lhs, Arrays.asList(1, new int[]{2, 3}, "c"));
        assertEquals("[1, [2, 3], c]", lhs.toString());
        Object[] lhsArray = new Object[1];
        component.sellaBex(lhsArray, new Object[]{"a"});
        assertEquals("[a]", Arrays.toString(lhsArray));
        // Zero outputs give an empty array, while four outputs, eight inputs or no inputs at all
        // must each throw MWException.
        assertEquals(0, component.sellaBex(0, "a").length);
        assertThrows(MWException.class, () -> component.sellaBex(4, 1));
        assertThrows(MWException.class, () -> component.sellaBex(1, new Object[8]));
        assertThrows(MWException.class, () -> component.sellaBex(1));
    }

    @Test
    public void mainPrintsResultOrFailure()
    {
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        // This runs after setOut, so error output lands in the same buffer; both streams are
        // restored before the asserts so that a failure reports to the real console.
        System.setErr(System.out);
        DataInputNonczComponent.main(new String[]{"hello", "world"});
        // With no arguments main must print the failure rather than throw, since this test method
        // declares no checked exceptions.
        DataInputNonczComponent.main(new String[0]);
        System.setOut(out);
        System.setErr(err);
        assertTrue(printed.toString().contains("ans = hello"));
        assertTrue(printed.toString().contains("MWException: error: 'in1'"));
    }

    @Test
    public void disposeReleasesRuntimes() throws Exception
    {
        DataInputNonczComponent first = new DataInputNonczComponent(), second = new DataInputNonczComponent();
        // Disposing one instance must leave the other usable, and disposeAllInstances must then
        // reach the remaining one too.
        first.dispose();
        assertThrows(MWException.class, () -> first.sellaBex(1, 1));
        assertEquals(1, second.sellaBex(1, 1)[0]);
        DataInputNonczComponent.disposeAllInstances();
        assertThrows(MWException.class, () -> second.sellaBex(1, 1));
    }

    @Test
    public void callsOverLoopbackRmi() throws Exception
    {
        // This is set before exporting so that the stub connects to localhost.
        System.setProperty("java.rmi.server.hostname", "localhost");
        DataInputNonczComponent component = new DataInputNonczComponent();
        // The proxy implements the remote interface and forwards each call by reflection to the
        // component method with the same name and parameter types.
        Remote server = (Remote) Proxy.newProxyInstance(DataInputNonczRemote.class.getClassLoader(),
            new Class<?>[]{DataInputNonczRemote.class}, (proxy, m, args) -> DataInputNonczComponent.class
                .getMethod(m.getName(), m.getParameterTypes()).invoke(component, args));
        // Port 0 lets RMI choose any free port.
        DataInputNonczRemote stub = (DataInputNonczRemote) UnicastRemoteObject.exportObject(server, 0);
        assertEquals("[[[1, 2], [3, 4.5]], text]", Arrays.deepToString(stub.sellaBex(2, MATRIX, "text")));
        // A dispose call sent through the stub must reach the component itself.
        stub.dispose();
        assertThrows(MWException.class, () -> component.sellaBex(1, 1));
        UnicastRemoteObject.unexportObject(server, true);
    }
}
