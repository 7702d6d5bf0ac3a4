/*
 * On every player join, sends a welcome title, a ping line, the language line, a hologram only
 * this player is sent, a clickable chat prompt and a tab-list header and footer, in that order.
 * The language is set to English before it is read back, so the second chat line reports it.
 */
package de.evrotix.example.events;

import com.bobacadodl.JSONChatLib.JSONChatClickEventType;
import com.bobacadodl.JSONChatLib.JSONChatColor;
import com.bobacadodl.JSONChatLib.JSONChatExtra;
import com.bobacadodl.JSONChatLib.JSONChatFormat;
import com.bobacadodl.JSONChatLib.JSONChatMessage;

import de.evrotix.coreAPI.Holograms.Hologram;
import de.evrotix.coreAPI.Holograms.HologramResetter;
import de.evrotix.coreAPI.Language.Language;
import de.evrotix.coreAPI.Language.LanguageAPI;
import de.evrotix.coreAPI.Ping.PlayerPing;
import de.evrotix.coreAPI.Tablist.TabTitle;
import de.evrotix.coreAPI.Titles.Titles;

import java.sql.SQLException;
import java.util.Arrays;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {
  @EventHandler
  public void onJoin(PlayerJoinEvent e) {
    Player p = e.getPlayer();

    // Titles
    Titles.sendTitle(p, "§cWelcome!", "§6§kd §r%player% §6§k", 1, 50, 1);

    // Player Ping
    p.sendMessage("§aYour ping is: " + PlayerPing.getPing(p));

    // Language
    try {
      // If setting fails with a database or driver-class error, the stack trace is printed and the
      // join handling carries on, so later features still run.
      LanguageAPI.setLanguage(p, Language.ENGLISH);
    } catch (ClassNotFoundException | SQLException e1) {
      e1.printStackTrace();
    }
    p.sendMessage("§cYour language is: " + LanguageAPI.getLanguage(p));

    // Hologram
    Hologram holo = new Hologram(p.getLocation().add(0, 1.5, 0));
    holo.addLine("§eWelcome");
    holo.addLine("§6" + p.getName());
    holo.addLine("Ping" + PlayerPing.getPing(p));
    // The hologram is sent to the joining player alone.
    holo.sendToPlayer(p);
    HologramResetter.register(p, holo);

    // Clickable Message
    JSONChatMessage message = new JSONChatMessage("Do you want to see more features? ", JSONChatColor.GRAY, null);

    JSONChatExtra extra = new JSONChatExtra("[YES]", JSONChatColor.GREEN, Arrays.asList(JSONChatFormat.BOLD));
    JSONChatExtra extra2 = new JSONChatExtra("[NO]", JSONChatColor.RED, Arrays.asList(JSONChatFormat.BOLD));

    // Only [YES] runs /opengui when clicked; [NO] has no click event.
    extra.setClickEvent(JSONChatClickEventType.RUN_COMMAND, "/opengui");

    // Extras are appended in order, so the chat line reads "Do you want to see more features?
    // [YES][NO]".
    message.addExtra(extra);
    message.addExtra(extra2);

    message.sendToPlayer(p);

    // The \n in each argument splits the header and the footer over two lines each.
    TabTitle.sendTabTitle(p, "&c&lCoreAPI\n&5&lIs Awesome", "&3Welcome %player%\n&6To my server!");
  }
}
