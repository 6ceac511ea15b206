package com.qualara.uitools.res;

import java.net.URL;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.KeyStroke;

public class UIToolResUtil {

    /** Labels */
    public static final String LABEL_SUFFIX          = "_LABEL";
    /** Accessibility keys */
    public static final String KEY_SUFFIX            = "_KEY";
    /** Shortcuts */
    public static final String SHORTCUT_SUFFIX       = "_SHORTCUT";
    /** Tool tip text */
    public static final String TOOLTIP_SUFFIX        = "_TOOLTIP";
    /** Image keys */
    public static final String IMAGE_SUFFIX          = "_IMAGE";
    /** Large image keys */
    public static final String LARGE_IMAGE_SUFFIX    = "_LARGEIMAGE";
    /** Keyboard mnemonics */
    public static final String MENU_SUFFIX           = "_MENU";
    /** Speech keys */
    public static final String SPEECH_SUFFIX         = "_SPEECH";
    
	/** the resource bundle for UI restool*/
	private static ResourceBundle sUIResBundle = null;
	private static Locale sSPSSLocale = null;
    /** the output language locale */
    private static Locale sOutputLangLocale;
    
    // Set locale.
    public static void setLocale(Locale locale) {
        // Replaces the cached bundle. A null locale falls back to the JVM default inside
        // getBundle.
        sUIResBundle = UIToolResUtil.getBundle(UIToolResBundle.getDefaultResourceBundleName(),
                locale);
    }

    // Get the locale.
    public static Locale getLocale() {
        // Returns the JVM default, independent of the locale given to setLocale.
        return Locale.getDefault();
    }
	
	/** get resource bundle. This is a generic function that used to retrieve different
	 * resource bundle.
	 * @params baseName the name of resource baseName.
	 * @params loc the locale that bundle is in.
	 * @return a reference to a ResourceBundle object or null if the object can not be found.
	 */
	public static ResourceBundle getBundle(String baseName, Locale loc){
    	// A null or empty base name uses the default bundle name.
    	if( baseName == null || baseName.equals("")){
    		baseName = UIToolResBundle.getDefaultResourceBundleName();  // use default
    	}
    	
        ResourceBundle resBundle = null;    
        Locale resLocale = (loc == null) ? Locale.getDefault() : loc;
        try 
        {            
        	// On failure the error is only printed and null is returned.
        	resBundle = ResourceBundle.getBundle(baseName, resLocale);            
        }
        catch (Exception ex) {ex.printStackTrace();}
        return resBundle;
	}

	public static String getString(String sKey) {
		return getString(getLabels(), sKey);
	}

	public static Integer getAccessKey(String sKey) {
		return getAccessKey(getLabels(), sKey);
	}

	public static KeyStroke getShortcut(String sKey) {
		// Looks up sKey + "_SHORTCUT". It gives null when absent. A value that is not a KeyStroke
		// throws ClassCastException.
		return (KeyStroke) getObject(sKey + SHORTCUT_SUFFIX, getLabels());
	}

	// Extraction methods
	public static String getString(ResourceBundle bundle, String sKey) {
		// Null for a missing key, a non-string value or a null bundle.
		try {
			return bundle.getString(sKey);
		} catch (Exception ex) {
			return null;
		}
	}

	public static Object getObject(String sKey, ResourceBundle bundle) {
		try {
			return bundle.getObject(sKey);
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * Loads the default bundle in the default locale on first use. If loading failed it stays null
	 * and is retried on the next call.
	 */
	public static ResourceBundle getLabels() {
		if (sUIResBundle == null) {
			sUIResBundle = getBundle(null, null);
		}
		return sUIResBundle;
	}

	/**
	 * Retrieves the URL of an image in the image folder.
	 * 
	 * @param sImageName
	 *            - The name of the image file.
	 * 
	 * @return the URL of an image in the image folder.
	 */
	public static URL getImageResource(String sImageName) {
		return getImageResourceFullPath(UIToolResBundle.getImageFolder() + sImageName);
	}

	public static URL getImageResourceFullPath(String sImageName) {
		URL path = null;
		if (sImageName != null) {
			// Resolved by the system class loader. A null name or a missing resource gives null.
			path = ClassLoader.getSystemResource(sImageName);
		}
		return path;
	}

	public static Integer getAccessKey(ResourceBundle bundle, String label) {

		// Looks up label + "_KEY" and expects an Integer value.
		return (Integer) getObject(label + KEY_SUFFIX, bundle);
	}

	public static URL getImageURL(ResourceBundle bundle, String sKey) {
		return UIToolResUtil.getSystemURL(bundle, sKey + IMAGE_SUFFIX);
	}
    
    private static URL getSystemURL(ResourceBundle resource,String key)
    {
        // ResourceBundle.getString throws MissingResourceException for a missing key.
        String urlStr = resource.getString(key);
        URL url = null;

        if(urlStr != null)
            url = ClassLoader.getSystemResource(urlStr);
        
        return url;
    }
	
	/**
     * Called when putting strings from UI to engine. Returns a string to be used
     * by the engine.</BR>
     * All regionalized chracters are replaced by their US equivalents. IE: a 
     * decimal separator (,) would be replaced by a period "."
	 */
	public static String removeLocale(String param)
	{
		// Two passes: first the JVM default locale's symbols, then those of getSPSSLocale. With a
		// German default, "1,5" becomes "1.5".
		Locale userLocale = Locale.getDefault();
		String convertedString = replaceDecimalSymbols(userLocale, param);
		return replaceDecimalSymbols(UIToolResUtil.getSPSSLocale(), convertedString);
	}	
	
	/**
     * Called when presenting engine text in the UI. Returns a string 
     * for display in the UI in the current locale, with the decimal separator
     * and minus sign of that locale.
	 */
	public static String addLocale (String param)
	{
		DecimalFormatSymbols syms = new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale());
		// Every '.' becomes the SPSS locale's decimal separator, e.g. "1.5" shows as "1,5" under a
		// comma locale. The minus sign is handled likewise. Null passes through, and other results
		// are trimmed.
		param = (param == null) ? null : ((syms.getDecimalSeparator() == '.') ? param : param.replace('.',syms.getDecimalSeparator()));
		param = (param == null) ? null : ((syms.getMinusSign() == '-') ? param : param.replace('-',syms.getMinusSign()));		
		return (param == null) ? param : param.trim();	
	}
	
    private static String replaceDecimalSymbols(Locale locale, String s) {
        DecimalFormatSymbols syms = new DecimalFormatSymbols(locale);
        char decSeparator = syms.getDecimalSeparator();

        // A locale whose separator is already '.' changes nothing, even if its minus sign differs.
        // Trimming happens only when a replacement is made.
        if (s != null && decSeparator != '.') {
            if (s.indexOf(decSeparator) > -1 || s.indexOf(syms.getMinusSign()) > -1) {
                s = s.replace(decSeparator, '.');
                s = s.replace(syms.getMinusSign(), '-');
                s = s.trim();
                }
            }
        
        return s;
    }

	public static Locale getSPSSLocale() {
		// Falls back to the JVM default when unset. After setSPSSLocale(null), the next call reads
		// the default again.
		if (sSPSSLocale == null)
		{
			sSPSSLocale = Locale.getDefault();
		}
		return sSPSSLocale;
	}

	public static void setSPSSLocale(Locale spssLocale) {
		UIToolResUtil.sSPSSLocale = spssLocale;
    }

    public static void setOLangLocale(Locale olangLocale) {
        UIToolResUtil.sOutputLangLocale = olangLocale;
    }

    /**
     * No default. This is null until setOLangLocale is called.
     */
    public static Locale getOLangLocale() {
        return UIToolResUtil.sOutputLangLocale;
    }

}
