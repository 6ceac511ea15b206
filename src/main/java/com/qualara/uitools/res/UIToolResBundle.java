package com.qualara.uitools.res;

import java.util.ListResourceBundle;

/**
 * The UI tools' default resource bundle.
 */
public class UIToolResBundle extends ListResourceBundle {

    /** The bundle's entries */
    private static final Object[][] sContents = {
        { "ERR_BROWSER_LAUNCH_MSG", "No web browser could be started." }
    };

    /**
     * @return the name of the UI tools' default resource bundle, this class's own
     */
    public static String getDefaultResourceBundleName() {
        // This is the base name a ResourceBundle lookup uses, so renaming or moving the class
        // changes what callers find.
        return UIToolResBundle.class.getName();
    }

    /**
     * @return the class-path folder of the UI tools' images
     */
    public static String getImageFolder() {
        // Ends with a slash so an image's file name can be appended directly.
        return "com/qualara/uitools/res/images/";
    }

    /**
     * @return the bundle's entries
     */
    protected Object[][] getContents() {
        return sContents;
    }
}
