/*
 * Concrete SideSection with no members of its own.
 */
package com.mivorio.dev316284.app300805;

public final class LeftSection extends SideSection
{
}
