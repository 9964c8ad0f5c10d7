// Stand-in for the bank pay SDK's first source of block tasks, which can't be had: only the type.
package checkout.spay

interface PrimaryBlockSource
