/*
 * Empty marker interface annotated with KeepForSdk, declaring no methods.
 */
package unnamed;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface KeepMarker {
}
