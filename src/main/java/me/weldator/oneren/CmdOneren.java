/*
 * Runs the /oneren command. Console senders only get the plugin name and version. A player needs
 * the oneren.komut permission, must have no record in config2 yet, and must name exactly one
 * online player other than themselves. The named player is then rewarded through a console command
 * taken from config. Both players get configured messages, and the pair is stored in config2 and
 * saved to onerenler.yml.
 */
package me.weldator.oneren;

import java.io.IOException;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CmdOneren implements CommandExecutor{

	private Ana plugin;
	public CmdOneren(Ana plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender gonderen, Command komut,
			String label, String[] args) {
		// Any other command name falls through to return false, which Bukkit treats as a usage
		// error.
		if (komut.getName().equalsIgnoreCase("oneren")) {
			if (!(gonderen instanceof Player)) {
				gonderen.sendMessage("§f§m---------------[§r §bOneren§r §f§m]---------------");
				gonderen.sendMessage("§bPlugin Name: "+ChatColor.WHITE+ plugin.pl.getName());
				gonderen.sendMessage("§bPlugin Version:: "+ChatColor.WHITE+plugin.pl.getVersion());
				return true;
			}else{
				if(!gonderen.hasPermission("oneren.komut")){
					// Config texts use & for color codes, so each & is turned into the section
					// sign before sending.
					gonderen.sendMessage(plugin.config.getString("Mesajlar.Yetersiz-Izin").replaceAll("&", "§"));
					return true;
				}else{
					Player oyuncu = (Player) gonderen;
					// Each player may name the player who referred them only once
					if(plugin.config2.contains(oyuncu.getName())){
						gonderen.sendMessage(plugin.config.getString("Mesajlar.Tek-Seferlik-Komut").replaceAll("&", "§"));
						return true;
					}else{
						
						
						// For example, "/oneren" alone or "/oneren a b" sends both the wrong-usage
						// text and the correct-usage text.
						if (args.length != 1) {
							
							gonderen.sendMessage(plugin.config.getString("Mesajlar.Yanlis-Komut").replaceAll("&", "§"));
							gonderen.sendMessage(plugin.config.getString("Mesajlar.Dogru-Komut").replaceAll("&", "§"));
							return true;
						}
						
						if (args.length == 1) {
							
							// getPlayer finds only online players and can match a name prefix.
							// Because of this, the code uses hedef.getName() from here on instead
							// of args[0].
							if (gonderen.getServer().getPlayer(args[0]) == null) {
								gonderen.sendMessage(plugin.config.getString("Mesajlar.Oyuncu-Bulunamadi").replaceAll("&", "§").replace("%oyuncu%", args[0]));
								return true;
							}
							
							Player hedef = gonderen.getServer().getPlayer(args[0]);
							
					            if(hedef.getName() == gonderen.getName()){
						            gonderen.sendMessage(plugin.config.getString("Mesajlar.Kendi-Kendini-Oneremezsin").replaceAll("&", "§"));
						            return true;
					            }
						            
						        
							  // The command runs as the console. %onerilen-oyuncu% becomes the
							  // sender and %oneren-oyuncu% becomes the named player. For example,
							  // if Ali runs /oneren Veli, the reward goes to Veli.
							  Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(),plugin.config.getString("Oneren-Oyuncuya-Odul-Komutu").replace("%onerilen-oyuncu%",oyuncu.getName()).replace("%oneren-oyuncu%", hedef.getName()));
							  List<String> liste = plugin.config.getStringList("Oneren-Oyuncuya-Tebrik-Mesaji");
							  for (String hgmsj : liste) {
								  hedef.sendMessage(ChatColor.translateAlternateColorCodes('&', hgmsj).replace("%onerilen-oyuncu%",oyuncu.getName()).replace("%oneren-oyuncu%", hedef.getName()));
						      }
							  List<String> lste = plugin.config.getStringList("Onerilen-Oyuncuya-Bildirim-Mesaji");
							  for (String bm : lste) {
								  oyuncu.sendMessage(ChatColor.translateAlternateColorCodes('&', bm).replace("%onerilen-oyuncu%",oyuncu.getName()).replace("%oneren-oyuncu%", hedef.getName()));
						      }
							  // The record is set only after the reward and the messages. If
							  // saving fails, the stack trace is printed, but the in-memory entry
							  // still blocks a repeat until the data is reloaded.
							  plugin.config2.set(oyuncu.getName(), hedef.getName());
							  try {
								plugin.config2.save(plugin.dosya2);
							} catch (IOException e) {
								e.printStackTrace();
							}
							  return true;
						}
					}
				}
			}
		}
	    return false;
	}

}
