// Stand-in for the MATLAB Runtime: runs the function in GNU Octave (octave-cli), values as JSON.
package com.mathworks.toolbox.javabuilder.internal;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import java.util.StringJoiner;

public class MWMCR implements Disposable
{
    private static final ObjectMapper sJson = new ObjectMapper();

    // The folder the archive was extracted to; null once disposed.
    private File fDir;

    private MWMCR(File dir)
    {
        fDir = dir;
    }

    public static MWMCR newInstance(MWComponentOptions options, Class<?> cls, String name,
                                    String id, int[] version)
        throws MWException
    {
        File dir = new File(options.extractLocation, id);
        try (InputStream in = options.getCtfSource().open(name)) {
            dir.mkdirs();
            Files.copy(in, new File(dir, name + ".m").toPath(), StandardCopyOption.REPLACE_EXISTING);
            return new MWMCR(dir);
        }
        catch (IOException e) {
            throw new MWException("No archive: " + e);
        }
    }

    public static List<Object> getRhsCompat(Object[] rhs, MWFunctionSignature signature)
    {
        return Arrays.asList(rhs);
    }

    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException
    {
        String out = run(signature, lhs.size(), rhs, (lhs.isEmpty() ? "o={};%s;"
            : "o=cell(1," + lhs.size() + ");[o{:}]=%s;") + "disp(jsonencode(o))");
        try {
            Collections.copy(lhs, sJson.readValue(out, List.class));
        }
        catch (IOException e) {
            throw new MWException(e.toString());
        }
    }

    public void runMain(MWFunctionSignature signature, String[] args) throws MWException
    {
        System.out.println(run(signature, 0, Arrays.asList(args), "%s"));
    }

    // Runs the code that format makes around the call (at %s) and returns what it printed.
    private String run(MWFunctionSignature signature, int nargout, List<?> rhs, String format)
        throws MWException
    {
        if (fDir == null) {
            throw new MWException("The runtime was disposed");
        }
        if (nargout > signature.maxOutputs || rhs.size() > signature.maxInputs) {
            throw new MWException("Too many outputs or inputs for " + signature.name);
        }
        StringJoiner call = new StringJoiner(",", signature.name + "(", ")");
        for (Object in : rhs) {
            call.add("jsondecode('" + sJson.valueToTree(in).toString().replace("'", "''") + "')");
        }
        try {
            // Unlike the MATLAB Runtime, which runs functions inside the JVM process, this stub
            // starts a new octave-cli process for each call. That process runs in the folder the
            // file was copied to, and every input is passed to it as JSON text.
            Process p = new ProcessBuilder("octave-cli", "--eval", format.replace("%s", call.toString()))
                .directory(fDir).start();
            String out = read(p.getInputStream());
            if (p.waitFor() != 0) {
                throw new MWException(read(p.getErrorStream()));
            }
            return out;
        }
        catch (IOException | InterruptedException e) {
            throw new MWException(e.toString());
        }
    }

    private static String read(InputStream in)
    {
        Scanner scanner = new Scanner(in).useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }

    public void dispose()
    {
        fDir = null;
    }
}
