/*
 * Completion callback for a Play services task that has the splash activity's view model load app
 * data. The task is never read, so success, a false result and failure all lead to the same call.
 */
package app.listeners;

import app.tasks.SplashLoadTask;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.tv.abbasi.activites.Splash;
import com.tv.abbasi.viewmodels.ViewModelSplash;

public final class SplashTaskListener implements OnCompleteListener<Boolean> {
    public final Splash activity;

    public SplashTaskListener(Splash activity) {
        this.activity = activity;
    }

    // Starts the splash loading work in the view model's scope.
    @Override
    public final void onComplete(Task<Boolean> task) {
        ViewModelSplash viewModel = this.activity.getViewModel();
        viewModel.loadAppData();
    }
}
