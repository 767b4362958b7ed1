package com.seltara.superwifi;

import java.security.Permission;

/**
 * Installed for the whole test JVM by surefire's argLine (-Djava.security.manager=...): every
 * connect and look-up that would leave this machine is refused before it leaves the JVM.
 */
public class LoopbackOnly extends SecurityManager {

    @Override
    public void checkPermission(Permission perm) {
    }

    @Override
    public void checkPermission(Permission perm, Object context) {
    }

    @Override
    public void checkConnect(String host, int port) {
        check(host);
    }

    @Override
    public void checkConnect(String host, int port, Object context) {
        check(host);
    }

    private static void check(String host) {
        String h = host.startsWith("[") ? host.substring(1, host.length() - 1) : host;
        if (h.equals("localhost") || h.startsWith("127.") || h.equals("::1") || h.equals("0:0:0:0:0:0:0:1")) {
            return;
        }
        throw new SecurityException("no traffic leaves this machine: " + host);
    }
}
