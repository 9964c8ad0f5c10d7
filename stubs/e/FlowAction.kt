// Stand-in for the bank pay SDK's flow action (e.o_2), which can't be had: its one step, called by
// the resume states with an explicit continuation; billing is not rebuilt, so it does nothing and
// returns no value.
package e

class o_2 {
    suspend fun a(input: Any?): Any? = null
}
