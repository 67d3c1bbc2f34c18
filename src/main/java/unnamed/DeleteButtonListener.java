/*
 * A click on the album's delete button goes to the activity's static handleDeleteClick, with this
 * listener's activity as its argument.
 */
package unnamed;

import android.view.View;

import braberex.TextLogoCreater_3D.activity.MyCreationActivity;

public class DeleteButtonListener implements View.OnClickListener {
    public final MyCreationActivity activity;

    public DeleteButtonListener(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MyCreationActivity.handleDeleteClick(activity);
    }
}
