/*
 * Empty marker interface with no members to implement.
 */
package com.mivorio.dev316284.app300805;

public interface ImageSource
{
}
