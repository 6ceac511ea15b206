/*
 * Tests read a string from the default bundle, read an access key from a bundle the caller passes,
 * and convert numbers both ways with the engine locale. The last test changes the JVM default
 * locale and the engine locale, both static, and restores them in finally.
 */
package com.qualara.uitools.res;

import static org.junit.Assert.assertEquals;

import java.util.ListResourceBundle;
import java.util.Locale;

import org.junit.Test;

/**
 * Tests the reading of resources and the locale conversions of numbers.
 */
public class UIToolResUtilTest {

    @Test
    public void readsTheDefaultBundle() {
        assertEquals("No web browser could be started.", UIToolResUtil.getString("ERR_BROWSER_LAUNCH_MSG"));
    }

    @Test
    public void readsAnAccessKeyFromACallersBundle() {
        ListResourceBundle bundle = new ListResourceBundle() {
            protected Object[][] getContents() {
                return new Object[][] { { "OK_KEY", Integer.valueOf('O') } };
            }
        };
        // Passing "OK" finds the entry "OK_KEY", whose value is the character code as an Integer.
        assertEquals(Integer.valueOf('O'), UIToolResUtil.getAccessKey(bundle, "OK"));
    }

    @Test
    public void convertsNumbersBetweenEngineAndLocale() {
        Locale defaultLocale = Locale.getDefault();
        Locale engineLocale = UIToolResUtil.getSPSSLocale();
        try {
            // With both locales German, addLocale turns the decimal point into a comma and
            // removeLocale turns it back.
            Locale.setDefault(Locale.GERMAN);
            UIToolResUtil.setSPSSLocale(Locale.GERMAN);
            assertEquals("-12,5", UIToolResUtil.addLocale("-12.5"));
            assertEquals("3.5", UIToolResUtil.removeLocale("3,5"));
        } finally {
            Locale.setDefault(defaultLocale);
            UIToolResUtil.setSPSSLocale(engineLocale);
        }
    }
}
