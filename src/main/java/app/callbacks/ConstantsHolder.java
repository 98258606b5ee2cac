/*
 * Base activity holding one static int, shared by every subclass, that starts at zero.
 */
package app.callbacks;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity base of the create-account screens. VALUE is read when a dialog is cancelled.
 */
public abstract class ConstantsHolder extends AppCompatActivity {
    public static int VALUE;
}
