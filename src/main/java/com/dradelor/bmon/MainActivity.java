/*
 * Sets up the app's single screen and hands work to the Bluetooth manager, the shared
 * DashboardViewModel and the Compose UI. onCreate draws edge-to-edge with hidden bars and keeps
 * the screen on. It restores saved device addresses and the theme from preferences, reconnects
 * those devices and launches a lifecycle-bound coroutine. It then asks for missing location and
 * Bluetooth permissions and overlay access before installing the Compose content. The view model
 * is created on the first getViewModel call and is shared by the manager and the UI. The floating
 * widget service is stopped on onStart and started again on onStop.
 */
package com.dradelor.bmon;

import android.app.AppOpsManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import androidx.activity.ComponentActivity;
import activity.EdgeToEdgeDefaults;
import activity.EdgeToEdgeImpl;
import activity.EdgeToEdgeImplApi23;
import activity.EdgeToEdgeImplApi26;
import activity.EdgeToEdgeImplApi29;
import activity.EdgeToEdgeImplBase;
import activity.SystemBarStyle;
import activity.ThemeDetectors;

import com.dradelor.bmon.services.FloatingWidgetService;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import app.bms.ble.BluetoothManager2;

import ui.model.BmsData;
import ui.model.BmonUiState;

import insets.InsetsHelper;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicReference;

import compose.ComposeView;

import ui.state.DashboardViewModel;

import functions.ThemeDetector;

import producers.ActivityCreationExtras;

import controllers.ControllerApi23;
import controllers.ControllerApi26;
import controllers.ControllerApi30;
import controllers.ControllerBase;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import kotlinx.coroutines.flow.MutableStateFlow;




import content.ComposeUiLayout;

import composables.ComposableLambda;

import layout.PPLayout;

import tasks.ActivityLambda;
import tasks.ActivityLifeCycleSafeLaunch;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;

public final class MainActivity extends ComponentActivity {
    /**
     * Assigned in onCreate, so it is null before onCreate runs.
     */
    public BluetoothManager2 bluetoothManager;

    /**
     * Holds the view model class, store producer, factory producer and creation extras; the view
     * model is built on the first getValue and the same instance is returned afterwards.
     */
    public final ViewModelLazy viewModelLazy; 

    public MainActivity()
    {
        ActivityLambda factoryProducer = new ActivityLambda(this, 0);
        ActivityLambda storeProducer = new ActivityLambda(this, 1);
        // Construction creates no view model yet; it only records how to build one, so the first
        // getViewModel call does the creation.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DashboardViewModel.class), storeProducer, factoryProducer, new ActivityCreationExtras(null, 11, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run first so the lifecycle and saved-state registry exist before the view model and
        // lifecycle scope are used below.
        super.onCreate(savedInstanceState);

        // Edge-to-edge setup
        ThemeDetector darkModeDetector = ThemeDetectors.darkModeDetector;
        // The status bar style passes 0 for both scrims, while the navigation bar uses the default
        // light and dark scrims; both share the same dark-mode detector.
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, darkModeDetector);
        int navigationLightScrim = EdgeToEdgeDefaults.defaultLightScrim;
        int navigationDarkScrim = EdgeToEdgeDefaults.defaultDarkScrim;
        SystemBarStyle navigationBarStyle = new SystemBarStyle(navigationLightScrim, navigationDarkScrim, darkModeDetector);
        View decorView = getWindow().getDecorView();
        Resources resources = decorView.getResources();
        // Both flags are detected from the same decor view resources, so they always come out
        // equal.
        boolean statusBarIsDark = (Boolean) darkModeDetector.detect(resources);
        Resources navigationResources = decorView.getResources();
        boolean navigationBarIsDark = (Boolean) darkModeDetector.detect(navigationResources);
        // A cached implementation is reused; otherwise one is chosen by SDK level: API 29+, 26+,
        // 23+, else base. Only the base choice is written back to the cache.
        EdgeToEdgeImpl edgeToEdge = EdgeToEdgeDefaults.impl;
        if (edgeToEdge == null) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= Build.VERSION_CODES.Q) {
                edgeToEdge = new EdgeToEdgeImplApi29();
            } else if (sdkInt >= Build.VERSION_CODES.O) {
                edgeToEdge = new EdgeToEdgeImplApi26();
            } else if (sdkInt >= Build.VERSION_CODES.M) {
                edgeToEdge = new EdgeToEdgeImplApi23();
            } else {
                EdgeToEdgeImplBase baseImpl = new EdgeToEdgeImplBase();
                edgeToEdge = baseImpl;
                EdgeToEdgeDefaults.impl = baseImpl;
            }
        }
        Window window = getWindow();
        edgeToEdge.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarIsDark, navigationBarIsDark);

        // With this false the content is laid out under the system bars, so insets must be handled
        // by the content itself.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        Window controllerWindow = getWindow();
        View controllerDecorView = getWindow().getDecorView();
        InsetsHelper insetsHelper = new InsetsHelper(controllerDecorView);
        int controllerSdk = Build.VERSION.SDK_INT;
        ControllerBase controller;
        // The controller is chosen by SDK level in the same way: API 30+, 26+, 23+, else base;
        // each wraps the window and an InsetsHelper over the decor view.
        if (controllerSdk >= Build.VERSION_CODES.R) {
            controller = new ControllerApi30(controllerWindow, insetsHelper);
        } else if (controllerSdk >= Build.VERSION_CODES.O) {
            controller = new ControllerApi26(controllerWindow, insetsHelper);
        } else if (controllerSdk >= Build.VERSION_CODES.M) {
            controller = new ControllerApi23(controllerWindow, insetsHelper);
        } else {
            controller = new ControllerBase(controllerWindow, insetsHelper);
        }
        // Bars are hidden first, then the bar behavior is applied to the controller.
        controller.hideBars();
        controller.applyBarsBehavior();
        // The screen stays on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // This first call creates the view model, so the manager and the UI share one instance.
        DashboardViewModel managerViewModel = getViewModel();
        bluetoothManager = new BluetoothManager2(this, managerViewModel);

        // A missing address key yields null, which means no device is saved for that slot.
        SharedPreferences prefs = getSharedPreferences("bmon_prefs", MODE_PRIVATE);
        DashboardViewModel viewModel = this.getViewModel();
        // The view model keeps the same preferences object that is read here.
        viewModel.prefs = prefs;
        String bms1Address = prefs.getString("bms1_addr", null);
        String bms2Address = prefs.getString("bms2_addr", null);
        // Falls back to theme 0 when no theme was saved.
        int themeId = prefs.getInt("theme_id", 0);
        viewModel.themeId.setIntValue(themeId);
        MutableStateFlow stateFlow;
        Object current;
        BmonUiState uiState;
        // Compare-and-set retry loop: it reads the current state, builds a copy and writes it only
        // if the state is unchanged, otherwise it rereads, so an update made meanwhile from
        // another thread is not lost. For example, with only bms1_addr saved, the first slot's
        // flag is true, the second is false, and both addresses (one null) go into the new state.
        do {
            stateFlow = viewModel.stateFlow;
            Object value;
            current = value = stateFlow.getValue();
            uiState = (BmonUiState) value;
        } while (!stateFlow.compareAndSet(current,
                BmonUiState.copy(uiState, null,
                BmsData.copy(uiState.bms1, null, null, bms1Address != null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, null, 0, 0.0F, 0.0F,
                false, false, false, 0, 1048571),
                BmsData.copy(uiState.bms2, null, null, bms2Address != null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, null, 0, 0.0F, 0.0F,
                false, false, false, 0, 1048571), bms1Address, bms2Address, false, 33)));
        // Runs after the state write so it sees the restored addresses.
        viewModel.updateConnectionState();

        // The addresses are read again; each saved one is set on the view model and then
        // connected, slot 0 for bms1 and slot 1 for bms2, and a missing one is skipped.
        String savedBms1Address = prefs.getString("bms1_addr", null);
        String savedBms2Address = prefs.getString("bms2_addr", null);
        if (savedBms1Address != null) {
            getViewModel().setBmsAddress(0, savedBms1Address);
            bluetoothManager.connectDevice(0, savedBms1Address);
        }
        if (savedBms2Address != null) {
            getViewModel().setBmsAddress(1, savedBms2Address);
            bluetoothManager.connectDevice(1, savedBms2Address);
        }

        // Get or lazily create the lifecycle's coroutine scope
        Lifecycle lifecycle = getLifecycle();
        LifecycleCoroutineScopeImpl lifecycleScope;
        // An existing scope is reused. Otherwise a new one is built on a SupervisorJob with the
        // main immediate dispatcher and published by compare-and-set, and only the winner
        // registers it. If another thread stored one first, the inner loop ends because the
        // reference is no longer null, and the outer loop takes that scope.
        findScope: while (true) {
            AtomicReference scopeRef = lifecycle.getInternalScopeRef();
            lifecycleScope = (LifecycleCoroutineScopeImpl) scopeRef.get();
            if (lifecycleScope != null) {
                break;
            }
            Job job = SupervisorKt.SupervisorJob(null);
            CoroutineContext scopeContext = job.plus(Dispatchers.getMain().getImmediate());
            lifecycleScope = new LifecycleCoroutineScopeImpl(lifecycle, scopeContext);
            do {
                if (scopeRef.compareAndSet(null, lifecycleScope)) {
                    lifecycleScope.register();
                    break findScope;
                }
            } while (scopeRef.get() == null);
        }

        // The coroutine receives this activity and the preferences; default start schedules it
        // right away in the lifecycle scope.
        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityLifeCycleSafeLaunch(this, prefs, null));

        ArrayList<String> requestPermissions = new ArrayList<String>();

        String neededPermissions[];
        // API 31+ adds the Bluetooth scan and connect permissions to the two location permissions;
        // older releases only need location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
           neededPermissions = new String[]{
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", 
                "android.permission.BLUETOOTH_SCAN",
                "android.permission.BLUETOOTH_CONNECT"};
        else 
            neededPermissions = new String[]{
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"};

        // Collects only permissions not yet granted, so granted entries are skipped.
        for (String permission : neededPermissions){
            if (permission == null) {
                throw new NullPointerException("permission must be non-null");
            }
            // Below API 33 this permission is never requested; it counts as granted when
            // notifications are enabled, checked through areNotificationsEnabled on API 24+.
            String PERM = "android.permission.POST_NOTIFICATIONS";

            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt < Build.VERSION_CODES.TIRAMISU && TextUtils.equals(PERM, permission)){
                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
                if (sdkInt >= Build.VERSION_CODES.N) {
                    if (notificationManager.areNotificationsEnabled()) {
                        continue;
                    }
                } else
                {
                    // Query the notification app-op by reflection on older releases
                    AppOpsManager appOpsManager = (AppOpsManager) getSystemService("appops");
                    ApplicationInfo applicationInfo = getApplicationInfo();
                    String packageName = getApplicationContext().getPackageName();
                    int uid = applicationInfo.uid;
                    try {
                        Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                        Class[] paramTypes = new Class[3];
                        paramTypes[1] = paramTypes[0] = int.class;
                        paramTypes[2] = String.class;
                        if (((Integer) appOpsClass.getMethod("checkOpNoThrow", paramTypes)
                                .invoke(appOpsManager,
                                Integer.valueOf(((Integer) appOpsClass.getDeclaredField("OP_POST_NOTIFICATION")
                                .get(Integer.class)).intValue()), Integer.valueOf(uid), packageName)).intValue() == 0) {
                            continue;
                        }
                    }
                    catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException unused) {
                        continue;
                    }
                }
            }
            else if (checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED)
            {
                continue;
            }

            requestPermissions.add(permission);
        }


        // The label lets the case where every entry is filtered out leave without requesting
        // anything.
        requestBlock: {
            if (!requestPermissions.isEmpty()) {
                String[] requestPermissions2 = requestPermissions.toArray(new String[0]);

                // Collects the positions of notification-permission entries, but only below API
                // 33.
                final HashSet indices = new HashSet();

                for (int indexWithOutNotificationPermission = 0;
                indexWithOutNotificationPermission < requestPermissions2.length;
                indexWithOutNotificationPermission++) {
                    String permission = requestPermissions2[indexWithOutNotificationPermission];
                    // Null or empty names are rejected with the full list in the message.
                    if (TextUtils.isEmpty(permission)) {
                       throw new IllegalArgumentException("Permission request for permissions " + Arrays.toString(requestPermissions2) + " must not contain null or empty values");
                    }

                    String PERM = "android.permission.POST_NOTIFICATIONS";

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && TextUtils.equals(PERM, permission)) {
                        indices.add(indexWithOutNotificationPermission);
                    }


                }
                
                int indexWithOutNotificationPermissionSize = indices.size();
                // The filtered array is sized length minus the filtered count; with nothing
                // filtered it is the same array.
                String[] requestPermissionsWithOutNotificationAccess = (indexWithOutNotificationPermissionSize > 0) ? new String[requestPermissions2.length - indexWithOutNotificationPermissionSize]: requestPermissions2;
                
                if (indexWithOutNotificationPermissionSize > 0) {
                    // When every entry is filtered, nothing is requested.
                    if (indexWithOutNotificationPermissionSize == requestPermissions2.length) {
                        break requestBlock;
                    }
                
                    int requestIndex = 0;

                    // Copies the remaining entries in order; for example ["A", notification, "B"]
                    // below API 33 gives indices {1} and the array ["A", "B"].
                    for (int permIndex = 0; permIndex < requestPermissions2.length; permIndex++) {
                        if (!indices.contains(permIndex)) {
                            requestPermissionsWithOutNotificationAccess[requestIndex] = requestPermissions2[permIndex];
                            requestIndex++;
                        }
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Results are delivered to onRequestPermissionsResult with request code 1001.
                    requestPermissions(requestPermissions2, 1001);
                }
            }
        }
        
        // Without overlay permission on API 23+, this opens the overlay settings page for this
        // package, and setup below continues anyway.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            Uri uri = Uri.parse("package:" + getPackageName());
            startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", uri));
        }

        ComposeUiLayout rootContent = new ComposeUiLayout(9, this);
        // The root content is wrapped as a composable lambda and used by either branch below.
        ComposableLambda compRoot = new ComposableLambda(-1903348713, rootContent, true);

        // Reuse an existing ComposeView as content, or install a new one
        View contentChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView;
        if (contentChild instanceof ComposeView) {
            composeView = (ComposeView) contentChild;
        } else {
            composeView = null;
        }

        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(compRoot);
        } else {
            ComposeView composeView2 = new ComposeView(this);
            composeView2.setParentCompositionContext(null);
            composeView2.setContent(compRoot);
            View contentDecorView = getWindow().getDecorView();
            // Each owner is set on the decor view only when absent, so the composition can find
            // the lifecycle, the view model store and saved state. The view model store owner is
            // set directly as a view tag.
            if (ViewTreeLifecycleOwner.get(contentDecorView) == null) {
                ViewTreeLifecycleOwner.set(contentDecorView, this);
            }
            if (ViewTreeViewModelStoreOwner.get(contentDecorView) == null) {
                contentDecorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(contentDecorView) == null) {
                ViewTreeSavedStateRegistryOwner.set(contentDecorView, this);
            }
            setContentView(composeView2, PPLayout.layoutParams);
        }
    }

    public final DashboardViewModel getViewModel() {
        // The first call builds the view model; later calls return the cached one.
        return (DashboardViewModel)this.viewModelLazy.getValue();
    }
    
    @Override
    public final void onStart() {
        super.onStart();
        // Stopped while the activity is visible, so the floating widget does not show alongside
        // it.
        stopService(new Intent(this, FloatingWidgetService.class));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // On API 23+ the service starts only when overlay drawing is allowed; below API 23 it
        // always starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (android.provider.Settings.canDrawOverlays(this)) {
                startService(new Intent(this, FloatingWidgetService.class));
                return;
            }
            return;
        } else {
            startService(new Intent(this, FloatingWidgetService.class));
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only delegates; the permission results are not acted on here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
