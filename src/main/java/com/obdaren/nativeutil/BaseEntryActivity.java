package com.obdaren.nativeutil;

import android.os.Bundle;

import com.obdaren.lib.alipay.AlipayPluginBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's entry activity: hands its create/resume/pause on to the observers added to it, and
 * keeps work that must wait until it is resumed.
 */
public class BaseEntryActivity extends Cocos2dxActivity {
    /**
     * Observers are called in the order they were added.
     */
    private final List<LifecycleObserverAdapter> observers = new ArrayList<>();
    /**
     * This list is only touched on the UI thread, so it needs no lock.
     */
    private final List<Runnable> pendingOnResumed = new ArrayList<>();
    private boolean resumed;

    /**
     * An observer that is already added is not added again.
     */
    public void addObserver(LifecycleObserverAdapter observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    /**
     * Runs the task on the UI thread now if this activity is resumed, else when it next resumes.
     */
    public void runOnResumed(final Runnable task) {
        // The resumed check runs on the UI thread, so it cannot race onResume or onPause.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (resumed) {
                    task.run();
                } else {
                    pendingOnResumed.add(task);
                }
            }
        });
    }

    public void dispatchEvent(String eventName, HashMap<String, Object> result) {
        AlipayPluginBridge.callback(eventName, result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only observers added before this point get onCreate.
        for (LifecycleObserverAdapter observer : observers) {
            observer.onCreate(this, savedInstanceState);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set before the pending tasks run. A task that calls runOnResumed then runs the new task
        // at once, instead of adding to the list during the loop.
        resumed = true;
        for (LifecycleObserverAdapter observer : observers) {
            observer.onResume(this);
        }
        for (Runnable task : pendingOnResumed) {
            task.run();
        }
        // Clearing after the loop means each pending task runs once.
        pendingOnResumed.clear();
    }

    @Override
    protected void onPause() {
        // Cleared first, so work posted from here on waits for the next resume.
        resumed = false;
        for (LifecycleObserverAdapter observer : observers) {
            observer.onPause(this);
        }
        super.onPause();
    }
}
