// Stand-in of Minecraft 1.20.1: the signed-in user's name.
package net.minecraft.client;

public record User(String name) {
    public String m_92546_() { return name; }
}
