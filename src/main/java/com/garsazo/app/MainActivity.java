package com.garsazo.app;

import app.core.d0;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.o0_2;
import androidx.lifecycle.w0_2;

import app.vpn.ActivityComponentImpl;
import app.vpn.MainActivityComposables;
import app.vpn.MainActivityContextListener;

import c.n_2;

import c0.q_2;

import c8.b_2;

import com.google.android.gms.internal.ads.kl;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

import m1.c_2;

import q4.j_2;

import s8.u_2;

import u7.l_2;

import v1.h1_2;

import z7.a_2;
import z7.e_2;

public final class MainActivity extends n_2 implements b_2 {

    public volatile a8.b_2 activityComponent;
    public final Object componentLock = new Object();
    public boolean componentInjected = false;

    public d0 viewModelHolder;

    /**
     * The listener is added to the set after the immediate call, so it runs once for the current
     * context and again for later ones.
     */
    public MainActivity() {
        MainActivityContextListener listener = new MainActivityContextListener(this);
        kl contextHelper = this.j;
        // run the listener right away if a context is already available, then register it
        n_2 context = (n_2) contextHelper.j;
        if (context != null) {
            listener.a(context);
        }
        ((CopyOnWriteArraySet) contextHelper.i).add(listener);
    }

    @Override
    public final void attachBaseContext(Context base) {
        // Below API 33 the saved "locale" tag from aria_prefs is applied by hand to the default
        // locale and the base context. With no saved tag, the base context is used unchanged.
        if (Build.VERSION.SDK_INT < 33) {
            String languageTag = base.getSharedPreferences("aria_prefs", 0).getString("locale", null);
            if (languageTag != null) {
                Locale locale = Locale.forLanguageTag(languageTag);
                Locale.setDefault(locale);
                Configuration configuration = new Configuration(base.getResources().getConfiguration());
                configuration.setLocale(locale);
                super.attachBaseContext(base.createConfigurationContext(configuration));
                return;
            }
        }
        super.attachBaseContext(base);
    }

    @Override
    public final Object b() {
        return getComponentManager().b();
    }

    /**
     * Builds the view-model factory from the default factory and the activity's singleton and
     * retained components. The four TRUE flags are passed through to d8.b_2 unchanged.
     */
    @Override
    public final w0_2 c() {
        w0_2 factory = (w0_2) y.getValue();

        ActivityComponentImpl factoryComponent = (ActivityComponentImpl) (a_2) c_2.o(this, a_2.class);
        Boolean bool = Boolean.TRUE;
        l_2 vals = l_2.a(bool, bool, bool, bool);
        d8.b_2 hiltViewModelFactory = new d8.b_2(vals);

        return new e_2(hiltViewModelFactory, Objects.requireNonNull(factory), new j_2(factoryComponent.singletonComponent, factoryComponent.retainedComponent));
    }

    /**
     * Double-checked lazy creation: the volatile field plus the lock make every caller see the
     * same a8.b_2 instance.
     */
    public final a8.b_2 getComponentManager() {
        if (activityComponent == null) {
            synchronized (componentLock) {
                if (activityComponent == null) {
                    activityComponent = new a8.b_2(this, 0);
                }
            }
        }
        return activityComponent;
    }

    /**
     * super.onCreate runs first, so the saved-state and view-model stores exist before the holder
     * is looked up. The holder is only set up when the application implements b_2.
     */
    public final void initViewModel(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof b_2) {
            a8.b_2 componentManager = (a8.b_2) getComponentManager().l;
            n_2 activity = componentManager.j;
            MainActivity owner = (MainActivity) componentManager.l;
            a8.c_2 savedInfo = new a8.c_2(0, owner);
            j_2 store = activity.e();
            i6.n_2 extras = activity.d();
            d0 holder = ((a8.e_2) new d0(store, savedInfo, extras).s(u_2.a(a8.e_2.class))).c;
            viewModelHolder = holder;
            // The holder keeps an existing value from an earlier instance and only fills it when
            // empty.
            if ((w3.b_2) holder.i == null) {
                holder.i = (w3.b_2) d();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // From API 31 the d3.c_2 splash implementation is used, otherwise a5.c_2. z() must run
        // before the content is created.
        a5.c_2 splashScreen = (Build.VERSION.SDK_INT >= 31) ? new d3.c_2(this) : new a5.c_2(this);
        splashScreen.z();
        initViewModel(bundle);
        splashScreen.B(new q_2(10));
        r0.a_2 content = MainActivityComposables.rootContent;
        ViewGroup.LayoutParams layoutParams = d.e_2.a;
        // reuse an existing compose root if present, otherwise install a new one with its view-tree owners
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        h1_2 existingView;
        if (childAt instanceof h1_2) {
            existingView = (h1_2) childAt;
        } else {
            existingView = null;
        }
        // On recreation the existing compose root gets new content and no new view is installed.
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
            return;
        }
        h1_2 composeView = new h1_2(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View decorView = getWindow().getDecorView();
        // Owners are set on the decor view only when missing, so owners that are already present
        // are never overwritten.
        if (o0_2.e(decorView) == null) {
            o0_2.i(decorView, this);
        }
        if (o0_2.f(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (a.a_2.B(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView, d.e_2.a);
    }

    /**
     * Clears the reference held in the holder so it does not outlive this activity.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        d0 factory = viewModelHolder;
        if (factory != null) {
            factory.i = null;
        }
    }
}
