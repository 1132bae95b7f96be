package com.allevo.bananamod.bananamod;

import java.nio.file.*;
import net.minecraftforge.fml.loading.Launcher;
import org.junit.jupiter.api.BeforeAll;

/**
 * Starts the mod once in the launcher, as a user does, before the tests.
 */
abstract class GameTest {
    static Path gameDir;

    @BeforeAll
    static synchronized void start() throws Exception {
        if (gameDir == null) {
            gameDir = Files.createTempDirectory("run");
            Launcher.launch(gameDir, "Dev");
        }
    }
}
