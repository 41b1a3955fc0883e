/*
 * Represents logging as on or off through two singleton subclasses of an abstract base, each with
 * a fixed string form, a fixed hash and type-based equality.
 */
package com.microblink.logcat.internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Whether logging is enabled or disabled.
 */
public abstract class LogState {
    /**
     * The off state; callers use INSTANCE, yet equals also accepts any other Disabled object.
     */
    public static final class Disabled extends LogState {
        @NotNull
        public static final Disabled INSTANCE = new Disabled();
        
        @Override
        @NotNull
        public final String toString() {
            return "DISABLED";
        }
        
        @Override
        public final int hashCode() {
            // A fixed constant keeps hashCode consistent with equals, since all Disabled objects
            // compare equal.
            return 1050311135;
        }
        
        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                // A type check rather than identity, so null gives false.
                return other instanceof Disabled;
            }
        }
    }
    
    /**
     * The on state, built the same way as Disabled.
     */
    public static final class EnabledState extends LogState {
        @NotNull
        public static final EnabledState INSTANCE = new EnabledState();
        
        @Override
        @NotNull
        public final String toString() {
            return "ENABLED";
        }
        
        @Override
        public final int hashCode() {
            return -198979746;
        }
        
        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                // Any EnabledState object is equal, matching the fixed hash above.
                return other instanceof EnabledState;
            }
        }
    }
}
