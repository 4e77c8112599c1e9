/*
 * Lists three edge values: NONE for no edge, then LEFT and RIGHT.
 */
package com.mivorio.dev316284.app300805;

enum EdgeSide
{
	NONE, LEFT, RIGHT;
}
