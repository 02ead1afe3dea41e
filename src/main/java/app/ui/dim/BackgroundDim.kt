/*
 * Applies the default dim to any Dimmable and returns it for chaining.
 */
package app.ui.dim

import app.ui.Dimmable

fun <T : Dimmable> T.backgroundDimDefault(): T = this.apply { applyDim() }
