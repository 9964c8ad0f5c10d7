// Stand-in for the bank pay SDK's configuration (bz.h0_2), which can't be had: a type only, held
// by the SDK's binding factory.
package bz

class h0_2
