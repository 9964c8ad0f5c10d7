// Stand-in for a merged suspend lambda of the bank pay SDK (checkout.spay.Sb), which can't be had: the
// same started-screen collecting block as the stand-in I.d_2, under the name these callers use.
package checkout.spay

typealias Sb = I.d_2
