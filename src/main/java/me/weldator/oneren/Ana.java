/*
 * Main plugin class: on enable it loads config.yml, reads the onerenler.yml records into config2,
 * registers the oneren command and creates onerenler.yml if it is missing, then logs a startup
 * banner. The command executor reads the public fields config, config2, dosya2 and pl, so they
 * must be set before any command runs. config2 holds one entry per player: the player's name is
 * the key and the name of the player they named is the value.
 */
package me.weldator.oneren;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Ana extends JavaPlugin{
	
	public ArrayList<Player> lst = new ArrayList<Player>();
	public FileConfiguration config;	
	public YamlConfiguration config2;
	public File dosya,dosya2;
	
	public YamlConfiguration config3;
	public File dosya3;

	
	/**
	 * Read from plugin.yml when the instance is built; its name and version appear in the startup
	 * banner and in the console reply of the command.
	 */
	public PluginDescriptionFile pl = getDescription();
	public String aut = ">>ExampleDev<<";
	public static final Logger logcuamca = Logger.getLogger("Minecraft");
	
	/**
	 * saveDefaultConfig writes the bundled config.yml to the data folder only when no file is
	 * there yet, so edits made by the server owner are kept.
	 */
	public void loadConfig(){
		config = getConfig();
		dosya = new File(this.getDataFolder(),"config.yml");
		this.saveDefaultConfig();

	}
	
	

	
	public void loadOnerenler(){
		dosya2 = new File(this.getDataFolder(),"onerenler.yml");
		config2 = YamlConfiguration.loadConfiguration(dosya2);
	}
	

	
	public void registerCommand(){
		getCommand("oneren").setExecutor(new CmdOneren(this));
	}
	
	
	
	public void onEnable(){
		loadConfig();
		loadOnerenler();
		
		registerCommand();
		
		// The records were read before this check; an empty file is created here so later saves
		// have a target. If creation fails, the error is logged and startup goes on.
		if(!dosya2.exists()){
	    	  try {
	    		  logcuamca.log(Level.WARNING, "[Advises] Creators File Not Found! The New File Is Being Created!");
				  dosya2.createNewFile();
			} catch (IOException e) {
				logcuamca.log(Level.SEVERE, "[Advises] Due To An Unknown Error The File Could Not Be Created!");
				e.printStackTrace();
			}
	      }
		
		logcuamca.log(Level.INFO, "==========[ " + pl.getName() + " " + pl.getVersion() + " ]==========");
		logcuamca.log(Level.INFO, "The Plugin Is Active!");
		logcuamca.log(Level.INFO, "Plugin Name: " + pl.getName());
		logcuamca.log(Level.INFO, "Plugin Version: " + pl.getVersion());
		logcuamca.log(Level.INFO, "Loading Settings!");
		logcuamca.log(Level.INFO, "Checking The Data!");
		logcuamca.log(Level.INFO, "Advises Checking The Registration List!");
		logcuamca.log(Level.INFO, "Activating Commands!");
		logcuamca.log(Level.INFO, "I Activated The Plugin!");
		logcuamca.log(Level.INFO, "==========[ " + pl.getName() + " " + pl.getVersion() + " ]==========");

		

		
	}

}
