/*
 * Stand-in for the RxPermissions library (com.tbruyelle.rxpermissions2).
 * A small replacement written from the app's calls: RxPermissions(activity).request(perms...)
 * followed by subscribe { granted: Boolean -> ... }. Not the library's source.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;

/**
 * Asks for runtime permissions and reports, as one Boolean, whether all of them are granted.
 * If every permission is already granted, true is emitted at once. Otherwise the request goes
 * through a headless fragment and the answer comes from its onRequestPermissionsResult.
 * The request is made when the returned Observable is subscribed, on the caller's (main) thread.
 */
public class RxPermissions {

    static final String FRAGMENT_TAG = "RxPermissionsStandInFragment";

    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /** Emits one value (true only when every permission is granted), then completes. */
    @NonNull
    public Observable<Boolean> request(@NonNull final String... permissions) {
        return Observable.create(emitter -> {
            if (allGranted(permissions)) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            RxPermissionsFragment fragment = fragment();
            final int requestCode = fragment.register(emitter);
            emitter.setCancellable(() -> fragment.unregister(requestCode));
            fragment.requestPermissions(permissions, requestCode);
        });
    }

    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private RxPermissionsFragment fragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        RxPermissionsFragment fragment =
                (RxPermissionsFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }
}
