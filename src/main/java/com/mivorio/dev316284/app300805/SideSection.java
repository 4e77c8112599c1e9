/*
 * Empty abstract base extended by LeftSection and RightSection.
 */
package com.mivorio.dev316284.app300805;

public abstract class SideSection
{
}
