/*
 * Declares an empty internal class with no members or behaviour.
 */
package app.talnetro

internal class PlayerAdapterKt {
}
