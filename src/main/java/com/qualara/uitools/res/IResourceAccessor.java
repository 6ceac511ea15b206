/*
 * Declares what a resource provider must supply: strings, dialog access keys, image URLs and its
 * resource bundle.
 */
package com.qualara.uitools.res;

import java.net.URL;
import java.util.ResourceBundle;

public interface IResourceAccessor
{       
    String getResString(String prop);
    Integer getDlgAccessKey(String accessibility);    
    URL getResImageURL(String res);
    ResourceBundle getResBundle();
}
