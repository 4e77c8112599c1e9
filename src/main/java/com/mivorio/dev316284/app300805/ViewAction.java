/*
 * Five view action kinds: center, move, zoom, layout and reset.
 */
package com.mivorio.dev316284.app300805;

public enum ViewAction
{
  Center, Move, Zoom, Layout, Reset;
}
