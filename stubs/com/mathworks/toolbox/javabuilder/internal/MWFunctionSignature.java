// Stand-in for javabuilder's MWFunctionSignature.
package com.mathworks.toolbox.javabuilder.internal;

public class MWFunctionSignature
{
    public final int maxOutputs;
    public final String name;
    public final int maxInputs;

    /**
     * Varargin/varargout flags dropped; javabuilder keeps them.
     */
    public MWFunctionSignature(int maxOutputs, boolean hasVarargout, String name, int maxInputs,
                               boolean hasVarargin)
    {
        this.maxOutputs = maxOutputs;
        this.name = name;
        this.maxInputs = maxInputs;
    }
}
