// Stand-in for kotlin-reflect's binary class type that SwitchLambda's case 14 reads, which can't be
// had from outside the served jar.
package n1

interface c
