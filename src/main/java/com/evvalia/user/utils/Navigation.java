/*
 * Creates one Meepo instance on the first getInstance call, configured with the same scheme and
 * host values that Router declares, and exposes the Router implementation Meepo builds from that
 * interface. The holder class is initialized only when getInstance first touches it, and JVM class
 * initialization runs that construction once, even if the first calls happen at the same time.
 */
package com.evvalia.user.utils;

import com.evvalia.api.router.Meepo;
import com.evvalia.api.router.config.UriConfig;

public class Navigation {

    final Meepo meepo;
    final Router router;

    public static Navigation getInstance() {
        return StaticClassLazy.instance;
    }

    public Router getRouter() {
        return router;
    }

    private Navigation() {
        meepo = new Meepo.Builder()
                .config(new UriConfig()
                        .scheme("yanyiu")
                        .host("user.evvalia360.cn")
                )
                .build();
        this.router = meepo.create(Router.class);
    }

    private static class StaticClassLazy {
        private static Navigation instance = new Navigation();
    }
}
