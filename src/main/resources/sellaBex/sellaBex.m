% Placeholder, not the deployed function: it hands its first inputs back as its outputs.
function [out1, out2, out3] = sellaBex(in1, in2, in3, in4, in5, in6, in7)
  out1 = in1;
  if nargout > 1, out2 = in2; end
  if nargout > 2, out3 = in3; end
end
