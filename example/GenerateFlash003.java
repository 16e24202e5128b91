/*
 * Stand-in for the host program's part: loads a project description (URI=value lines), hands it
 * to the template through the App2JetInterface stand-in and writes the result as FLASH003.c.
 * Usage: GenerateFlash003 <project.properties> <output file>
 */
import CodeGenerator.flash003c_template;
import com.ifx.davex.appjetinteract.App2JetInterface;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Properties;

public class GenerateFlash003
{
  public static void main(String[] args) throws IOException
  {
    Properties project = new Properties();
    try (Reader in = new FileReader(args[0]))
    {
      project.load(in);
    }
    App2JetInterface app = new App2JetInterface(project);
    String text = flash003c_template.create(System.lineSeparator()).generate(app);
    try (Writer out = new FileWriter(args[1]))
    {
      out.write(text);
    }
  }
}
