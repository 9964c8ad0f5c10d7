// Stand-in for kotlin-reflect's internal type refiner (KotlinTypeRefiner), which the served kotlin-reflect jar
// keeps internal. Only the type that app/constants/CallbackDispatcher.kt names.
package checker

interface TypeRefiner
