/*
 * Plain holder pairing a name string with a URL string.
 */
package com.evvalia.user.pages.home.model;

public class CertificateBean {
    public String name;
    public String url;
}
