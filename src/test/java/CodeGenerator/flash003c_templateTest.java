/*
 * Checks the FLASH003.c text the template generates from project descriptions built in memory.
 * Each test builds an App2JetInterface with app(), generates with a chosen line separator, then
 * cuts out the FLASH003_Init body with init() and counts fragments in it with count(). The cases
 * are a mapped and an unmapped instance, the line separator, blank or missing mappings, a project
 * with no instances and an argument of the wrong type.
 */
package CodeGenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ifx.davex.appjetinteract.App2JetInterface;

import java.util.Properties;
import java.util.regex.Pattern;

import org.junit.Test;

public class flash003c_templateTest
{
  private static final String SETUP = "Handle = &FLASH003_Handle";
  private static final String PLACEHOLDER = "/*This app is not mapped to any NVM module*/";

  /**
   * Every project carries version 1.0.8, and the rest come as key, value pairs, so an odd number
   * of arguments throws ArrayIndexOutOfBoundsException.
   */
  private static App2JetInterface app(String... uriValuePairs)
  {
    Properties project = new Properties();
    project.setProperty("app/flash003/version", "1.0.8");
    for (int i = 0; i < uriValuePairs.length; i += 2)
    {
      project.setProperty(uriValuePairs[i], uriValuePairs[i + 1]);
    }
    return new App2JetInterface(project);
  }

  /** Body of FLASH003_Init in the generated text. */
  private static String init(String text)
  {
    return text.substring(text.indexOf("void FLASH003_Init()"), text.indexOf("void FLASH003_ClearStatus"));
  }

  private static int count(String text, String part)
  {
    // Limit -1 keeps trailing empty pieces, so a match at the very end still counts: "abab" split
    // on "ab" gives three pieces, hence two.
    return text.split(Pattern.quote(part), -1).length - 1;
  }

  @Test
  public void generatesFileForProject()
  {
    App2JetInterface app = app("app/flash003/0/nvm", "peripheral/nvm/0", "app/flash003/1/nvm", "");
    flash003c_template template = flash003c_template.create("\n");
    String text = template.generate(app);

    // Generating twice from the same app must give equal text.
    assertEquals(text, template.generate(app));
    assertTrue(text.startsWith("/*CODE_BLOCK_BEGIN[FLASH003.c]*/\n"));
    assertTrue(text.contains(" * App Version FLASH003 <1.0.8>\n"));
    String init = init(text);
    assertEquals(1, count(init, SETUP));
    assertTrue(init.indexOf(SETUP + "0;") < init.indexOf(PLACEHOLDER));
    // Past FLASH003_Init the functions refer to the last instance, 1, and never to 0.
    String rest = text.substring(text.indexOf("void FLASH003_ClearStatus"));
    assertEquals(0, count(rest, "Handle0;"));
    assertEquals(9, count(rest, SETUP + "1;"));
    assertEquals(7, count(rest, "&FLASH003_DynamicHandle1;"));
    assertEquals(4, count(rest, "_status = FLASH003_ERROR;\n        status = FLASH003_ERROR;\n      }\n      else"));
    assertTrue(text.endsWith("}\n/*CODE_BLOCK_END*/\n"));
  }

  @Test
  public void endsEveryLineWithChosenSeparator()
  {
    App2JetInterface app = app("app/flash003/0/nvm", "peripheral/nvm/0");
    String text = flash003c_template.create("\r\n").generate(app);
    assertTrue(text.endsWith("\r\n"));
    assertFalse(text.replace("\r\n", "").matches("(?s).*[\r\n].*"));

    // The no-argument constructor takes its separator from line.separator, so the property is set
    // before construction and restored in finally so that later tests are unaffected.
    String saved = System.getProperty("line.separator");
    System.setProperty("line.separator", "\r");
    try
    {
      assertEquals(text.replace("\r\n", "\r"), new flash003c_template().generate(app));
    }
    finally
    {
      System.setProperty("line.separator", saved);
    }
  }

  @Test
  public void blankOrMissingMappingGivesPlaceholder()
  {
    // Instance 0 is blank, and instance 1 has no nvm key, so getMappedUri returns null for it;
    // both must give the placeholder.
    String init = init(flash003c_template.create("\n").generate(
        app("app/flash003/0/nvm", " \t ", "app/flash003/1/other", "x")));
    assertEquals(0, count(init, SETUP));
    assertEquals(2, count(init, PLACEHOLDER));
  }

  @Test
  public void emptyInstanceListAppendsNullToHandleNames()
  {
    // With only the version key, getApps finds no instance, so Init gets no lines and the handle
    // names end in null.
    String text = flash003c_template.create("\n").generate(app());
    String init = init(text);
    assertEquals(0, count(init, SETUP));
    assertEquals(0, count(init, PLACEHOLDER));
    assertTrue(text.contains(SETUP + "null;"));
    assertTrue(text.contains("&FLASH003_DynamicHandlenull;"));
  }

  @Test(expected = ClassCastException.class)
  public void rejectsArgumentThatIsNoApp()
  {
    // A String passed where an App2JetInterface is expected must end in ClassCastException.
    flash003c_template.create("\n").generate("app/flash003/");
  }
}
