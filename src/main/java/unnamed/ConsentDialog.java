/*
 * Shows the consent dialog and wires its three tap targets. Accept and decline hand the tap to
 * their own listeners first and then close the dialog. The privacy link opens the privacy screen
 * on the owning activity and leaves the dialog open.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import health.male.female.care.fitness.R;

/**
 * The GDPR consent dialog: accept turns personal ads on and stores the consent, decline turns
 * personal ads off, the privacy link opens the privacy settings screen.
 */
public class ConsentDialog extends Dialog {
    private final Activity activity;

    public ConsentDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        // With cancel off, back and outside taps do not close the dialog, so it only goes away
        // through accept or decline.
        setCancelable(false);
        setContentView(R.layout.ads_consent_dialog);
        final View accept = findViewById(R.id.consent_accept);
        final View decline = findViewById(R.id.consent_decline);
        // The accept and decline actions live in these two listeners; the wrappers below add the
        // dismiss after each one runs.
        final View.OnClickListener acceptListener = new SettingsClickListener(this);
        final View.OnClickListener declineListener = new SelectClickListener(this, decline);
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acceptListener.onClick(v);
                dismiss();
            }
        });
        decline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                declineListener.onClick(v);
                dismiss();
            }
        });
        findViewById(R.id.consent_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity, not the dialog's own context, is passed on, so the privacy screen
                // starts from the screen that asked for consent.
                ConsentManager.showPrivacy(ConsentDialog.this.activity);
            }
        });
    }
}
