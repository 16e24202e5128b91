/*
 * Stand-in for the host program's App2JetInterface, which cannot be had here. It answers the
 * three calls the template makes from a project description: a Properties of URI=value pairs
 * such as app/flash003/version=1.0.8 and app/flash003/0/nvm=peripheral/nvm/0.
 */
package com.ifx.davex.appjetinteract;

import java.util.ArrayList;
import java.util.Properties;
import java.util.TreeSet;

public class App2JetInterface
{
  private final Properties project;

  public App2JetInterface(Properties project)
  {
    this.project = project;
  }

  /** Value of appBaseUri + "version". */
  public String getAppVersion(String appBaseUri)
  {
    return project.getProperty(appBaseUri + "version");
  }

  /** One URI per instance below appBaseUri, such as app/flash003/0, in sorted order. */
  public ArrayList<String> getApps(String appBaseUri)
  {
    TreeSet<String> apps = new TreeSet<String>();
    for (String key : project.stringPropertyNames())
    {
      int end = key.indexOf('/', appBaseUri.length());
      if (key.startsWith(appBaseUri) && end > appBaseUri.length())
      {
        apps.add(key.substring(0, end));
      }
    }
    return new ArrayList<String>(apps);
  }

  /** Value mapped to uri, or null where there is none. */
  public String getMappedUri(String uri)
  {
    return project.getProperty(uri);
  }
}
