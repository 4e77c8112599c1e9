package com.mivorio.dev316284.app300805;

/**
 * What an AnimatedPanel is shown by; the panel keeps it in its host field.
 */
interface PanelHost {
}
