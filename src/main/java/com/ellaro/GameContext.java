/*
 * Builds the shared rendering, input and entity state once in create, then shows the load screen.
 * Screens use the public fields (engine, stage, cameras, viewports, asset manager) directly, so
 * they all share one entity engine, one stage and one sprite batch. The GUI camera works in pixels
 * for the stage, and the game camera works in world units for rendering and world input.
 * setLoadScreen must be called before create, and every later screen change goes through
 * setScreen, which empties the engine and the stage first.
 */
package com.ellaro;

import com.badlogic.ashley.core.Engine;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGeneratorLoader;
import com.badlogic.gdx.graphics.g2d.freetype.FreetypeFontLoader;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.ellaro.base.AnalyticsEvents;
import com.ellaro.base.Config;
import com.ellaro.base.screen.AbstractLoadScreen;
import com.ellaro.base.sound.SoundManager;
import com.ellaro.base.systems.BoundSystem;
import com.ellaro.base.systems.CollisionSystem;
import com.ellaro.base.systems.InputSystem;
import com.ellaro.base.systems.ParticleTransformSystem;
import com.ellaro.base.systems.ParticlesRenderingSystem;
import com.ellaro.base.systems.RenderingSystem;
import com.ellaro.base.systems.ScriptingSystem;

public class GameContext extends Game {
    /**
     * Built in the constructor rather than in create, so it exists before the platform starts the
     * game; its systems are only added in create.
     */
    public Engine engine;
    private AbstractLoadScreen loadScreen;
    public ActionResolver resolver;
    private SpriteBatch batch;
    private ShapeRenderer shapeRenderer;
    public OrthographicCamera guiCamera;
    public OrthographicCamera gameCamera;

    public Stage stage;
    private InputMultiplexer inputMultiplexer;
    public Viewport guiViewport;
    public Viewport gameViewport;
    public AssetManager assetManager;
    public SoundManager soundManager;


    /**
     * create uses the resolver to send an analytics event.
     */
    public GameContext(ActionResolver resolver) {
        this.resolver = resolver;
        engine = new Engine();
    }


    /**
     * Only stored here; create passes this value to setScreen, so it must be set before create
     * runs or setScreen receives null.
     */
    public void setLoadScreen(AbstractLoadScreen loadScreen) {
        this.loadScreen = loadScreen;
    }

    @Override
    public void create() {
        batch = new SpriteBatch();

        guiCamera = new OrthographicCamera();
        // A stretch viewport fills the window without keeping the aspect ratio. The GUI one is
        // sized in pixels (1280 by 768), and the game viewport below covers the same area at 0.01
        // units per pixel (12.8 by 7.68).
        guiViewport = new StretchViewport(Config.SCREEN_WIDTH, Config.SCREEN_HEIGHT, guiCamera);
        stage = new Stage(guiViewport);
        // Read once here, so changing Config.isDebug later does not change the stage's debug
        // drawing.
        stage.setDebugAll(Config.isDebug);

        gameCamera = new OrthographicCamera();
        gameViewport = new StretchViewport(Config.WORLD_WIDTH, Config.WORLD_HEIGHT, gameCamera);

        assetManager = new AssetManager();
        InternalFileHandleResolver fileResolver = new InternalFileHandleResolver();
        // Registers FreeType loaders so that loading a path ending in .ttf as a BitmapFont
        // generates the font from the TrueType file. The generator loader is needed too, because
        // the font loader loads a generator as a dependency.
        assetManager.setLoader(FreeTypeFontGenerator.class, new FreeTypeFontGeneratorLoader(fileResolver));
        assetManager.setLoader(BitmapFont.class, ".ttf", new FreetypeFontLoader(fileResolver));

        inputMultiplexer = new InputMultiplexer();
        // One InputSystem instance serves as the gesture listener, a raw input processor and an
        // engine system, and it maps touches through the game camera so world input arrives in
        // world units.
        InputSystem inputSystem = new InputSystem(gameCamera);
        GestureDetector gestureDetector = new GestureDetector(Config.HALF_TAP_SQUARE_SIZE, Config.TAP_COUNT_INTERVAL, Config.LONG_PRESS_DURATION, Config.MAX_FLING_DELAY, inputSystem);

        // InputMultiplexer offers each event to its processors in the order they were added and
        // stops at the first that handles it, so the stage sees taps first and UI actors can keep
        // them from reaching the world.
        inputMultiplexer.addProcessor(stage);
        inputMultiplexer.addProcessor(gestureDetector);
        inputMultiplexer.addProcessor(inputSystem);

        Gdx.input.setInputProcessor(inputMultiplexer);

        engine.addSystem(new ParticleTransformSystem());
        // The same sprite batch goes to both the sprite and the particle rendering systems; the
        // shape renderer is kept in a field so that dispose can free it.
        engine.addSystem(new RenderingSystem(gameCamera, batch));
        engine.addSystem(new ParticlesRenderingSystem(batch));
        shapeRenderer = new ShapeRenderer();
        engine.addSystem(new BoundSystem(shapeRenderer));
        engine.addSystem(new CollisionSystem());
        engine.addSystem(inputSystem);
        engine.addSystem(new ScriptingSystem());

        // Runs through the overriding setScreen below, which at this point clears an engine and
        // stage that are still empty.
        setScreen(loadScreen);
        // Sent on every call to create, that is on every launch, not only on the first.
        this.resolver.sendAnalyticsEvent(AnalyticsEvents.FIRST_RUN);
    }

    @Override
    public void setScreen(Screen screen) {
        // Clearing entities and actors before super.setScreen means the old screen's hide and the
        // new screen's show both see an empty engine and stage, while the systems added in create
        // stay registered.
        engine.removeAllEntities();

        // A copy is walked, as each removal shifts the stage's own list.
        for (Actor actor : stage.getActors().toArray()) {
            actor.remove();
        }

        super.setScreen(screen);
    }

    @Override
    public void dispose() {
        // Frees the objects that create built, so it depends on create having run first.
        batch.dispose();
        shapeRenderer.dispose();
        stage.dispose();
        assetManager.dispose();
    }

}
