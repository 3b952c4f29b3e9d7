/*
 * Formats java.util.logging records as one HTML page. getHead emits the head with the stylesheet,
 * the script and a row of level checkboxes. format wraps each record in a div whose class is its
 * level name, and getTail closes the log div and the page. A checkbox calls the script's update,
 * which switches the display of that level's class and so shows or hides all its records.
 */
package mod.xie.file;

import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

public class XieFormatter extends Formatter {

	public static String cssStyle = null;

	public static String[] levels = {"FAILURE","INCOMPLETE","INFO","DELAYED","CONFIG","FINE","FINER"};
	/**
	 * Matched to levels by index, so both arrays must keep the same length and order; here
	 * FAILURE, INCOMPLETE and INFO start ticked.
	 */
	public static boolean[] defaultChecked = {true,true,true,false,false,false,false};
	
	protected static final String bodyOpen = "<div class='LOG'>";
	protected static final String bodyClose = "</div>";
	protected static final String title = "Xie Log";
	protected static final String js = "<script type='text/javascript' src='http://www.scripts.example/scripts/public_smo_scripts.js'></script><script type='text/javascript'>\n " +
			"	// Cheers to Jane Doe at http://www.scripts.example for the superuseful " +
			"changecss function!\n" + 
			"	function update(box) {\n" + 
			"		if (box.checked) changecss('.'+box.value,'display','block');\n" + 
			"		else changecss('.'+box.value,'display','none');\n" + 
			"		document.cookie=box.value+'='+box.checked;" +
			"	}" +
			"</script>\n";
	/**
	 * Closes the LOG div opened by bodyOpen in the header, then the body and html elements.
	 */
	protected static final String tail = "</div>\n</body></html>\n";
	protected static final String defaultStyle = (".LEVELS {"+
			"display: block;"+
			"position: fixed;"+
			"top:0;"+
			"left:0;"+
			"width:100%;"+
			"height:24px;"+
			"color: white;"+
			"background-color: black;"+
			"z-index:2;"+
			"}\n.LOG{ display: block;"+
			"position: relative;"+
			"top:24px;" +
			"left:0;"+
			"width:100%;" +
			"background-color: black; z-index:1;}\n"+
			".FAILURE {" +
			"display: block;" +
			"color: red;" +
			"background-color:black;" +
			"width:100%;}\n"+
			".INCOMPLETE {" +
			"display: block;" +
			"color: red;" +
			"background-color:black;" +
			"width:100%;}\n"+
			".DELAYED {display: none;color: blue;background-color: black;	width:100%;}\n"+
			".INFO {display: block;color: white;background-color: black;width: 100%;}\n" +
			".CONFIG {display: none;color: blue;background-color: black;	width:100%;}\n" +
			".FINE {display: none;color: grey;background-color: black;width:100%;}\n" +
			".FINER {display: none;color: grey;background-color: black;width:100%;}\n");
	
	@Override
	public String format(LogRecord log) {
		StringBuffer s = new StringBuffer();
		// For example, a record at XieLevel.FAILURE becomes a div with class FAILURE, so the
		// .FAILURE rule and its checkbox govern it.
		s.append("<div class='"+log.getLevel().getName()+"'>");
		s.append(log.getMessage());
		s.append("</div>\n");
		return s.toString();
	}
       
	@Override
	public String getHead(Handler h){
		return getHeader();
	}
      
	@Override
	public String getTail(Handler h){
		return tail;
	}
      
	protected String getHeader(){
		// cssStyle is static and shared by every instance; if nothing set it before the first
		// header, it stays defaultStyle from then on.
		if(cssStyle==null)
			cssStyle = defaultStyle;
		return "<html><head>"+ 
			"<title>"+title+"</title>\n" +
			"<style>\n" + cssStyle + "\n</style>" + js + 
			"</head><body onload='init()'>"+
			buildForm()+"\n"+
			bodyOpen+"\n";
	}
      
	protected String buildForm(){
		String form = "<div class='LEVELS'><form name='lvl'>\n";
		for(int i=0;i<levels.length;i++){
			String l = levels[i];
			String checked = defaultChecked[i]?"checked":"";
			// The box value is the level name, which update turns into the CSS class selector it
			// toggles.
			form += "<input type='checkbox' id='"+l+"' value='"+l+"' "+checked+" onchange='update(this)' /> "+l+" | \n";
		}
		form += "</form></div>";
		return form;
	}
}
