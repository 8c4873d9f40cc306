/*
 * Click handler that dismisses the ConfirmDialog first and then, only if a callback was given,
 * passes the dialog's yes button to it, discarding the Unit result.
 */
package unnamed;

import android.view.View;

final class DismissClickListener implements View.OnClickListener
{

	final ConfirmDialog dialog;
	final Mapper callback;

	@Override
	public final void onClick ( View it )
	{
		dialog.dismiss();
		Mapper v = callback;
		if ( v != null ) {
			kotlin.Unit result = ( kotlin.Unit ) v.invoke ( ConfirmDialog.getYesButton ( dialog ) );
		}
	}

	DismissClickListener ( ConfirmDialog confirmDialog, Mapper mapper )
	{
		dialog = confirmDialog;
		callback = mapper;
	}

}
