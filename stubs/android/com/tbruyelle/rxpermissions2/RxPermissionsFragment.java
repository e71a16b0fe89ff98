/*
 * Part of the stand-in for the RxPermissions library (com.tbruyelle.rxpermissions2):
 * a small replacement written from the app's calls. Headless fragment that carries the
 * permission requests and hands each answer to the waiting emitter. Not the library's source.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.ObservableEmitter;

public class RxPermissionsFragment extends Fragment {

    /** Request codes must fit in the lower 16 bits. */
    private static final int FIRST_CODE = 4200;
    private static final int LAST_CODE = 4999;

    private final Map<Integer, ObservableEmitter<Boolean>> pending = new HashMap<>();
    private int nextCode = FIRST_CODE;

    public RxPermissionsFragment() {
    }

    int register(ObservableEmitter<Boolean> emitter) {
        int code = nextCode;
        nextCode = nextCode >= LAST_CODE ? FIRST_CODE : nextCode + 1;
        pending.put(code, emitter);
        return code;
    }

    void unregister(int requestCode) {
        pending.remove(requestCode);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ObservableEmitter<Boolean> emitter = pending.remove(requestCode);
        if (emitter == null) {
            return;
        }
        // An empty result means the request was interrupted: treat it as not granted.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        emitter.onNext(granted);
        emitter.onComplete();
    }
}
