/*
 * Fetches music and effects from the game's asset manager into enum-keyed maps, so those assets
 * must already be loaded when it is constructed. playMusic selects and loops a track, then sets
 * its volume from Config.soundIsEnable. soundOn and soundOff only change the current track's
 * volume, so they need playMusic to have run first. Effects play only while the same flag is set.
 */
package com.ellaro.base.sound;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Disposable;
import com.ellaro.GameContext;
import com.ellaro.base.Assets;
import com.ellaro.base.Config;

import java.util.HashMap;
import java.util.Map;

public class SoundManager implements Disposable {

    private Map<MusicType, Music> musics = new HashMap<MusicType, Music>();
    private Map<SoundType, Sound> sound = new HashMap<SoundType, Sound>();
    /**
     * Null until the first playMusic call; soundOn, soundOff and dispose all act on it.
     */
    private Music currentMusic;

    public SoundManager(GameContext context) {
        musics.put(MusicType.MAIN_THEME_1, context.assetManager.get(Assets.MAIN_THEME_MUSIC_2, Music.class));
        musics.put(MusicType.MAIN_THEME_2, context.assetManager.get(Assets.MAIN_THEME_MUSIC_2, Music.class));
        musics.put(MusicType.MAIN_THEME_3, context.assetManager.get(Assets.MAIN_THEME_MUSIC_2, Music.class));
        musics.put(MusicType.MAIN_THEME_4, context.assetManager.get(Assets.MAIN_THEME_MUSIC_2, Music.class));

        sound.put(SoundType.CLICK_1, context.assetManager.get(Assets.CLICK_SOUND_1, Sound.class));
        sound.put(SoundType.CLOSE_BOX_1, context.assetManager.get(Assets.CLOSE_BOX_SOUND_1, Sound.class));
        sound.put(SoundType.CLOSE_BOX_2, context.assetManager.get(Assets.CLOSE_BOX_SOUND_2, Sound.class));
        sound.put(SoundType.CLOSE_FRIDGE, context.assetManager.get(Assets.CLOSE_FRIDGE_SOUND, Sound.class));
        sound.put(SoundType.COMPLETE_STAGE, context.assetManager.get(Assets.COMPLETE_STAGE_SOUND, Sound.class));
        sound.put(SoundType.COMPLETE_TASK, context.assetManager.get(Assets.COMPLETE_TASK_SOUND, Sound.class));
        sound.put(SoundType.LOSE_LEVEL, context.assetManager.get(Assets.LOSE_LEVEL_SOUND, Sound.class));
        sound.put(SoundType.MOVE_ITEM, context.assetManager.get(Assets.MOVE_ITEM_SOUND, Sound.class));
        sound.put(SoundType.OPEN_BOX_1, context.assetManager.get(Assets.OPEN_BOX_SOUND_1, Sound.class));
        sound.put(SoundType.OPEN_BOX_2, context.assetManager.get(Assets.OPEN_BOX_SOUND_2, Sound.class));
        sound.put(SoundType.OPEN_FRIDGE, context.assetManager.get(Assets.OPEN_FRIDGE_SOUND, Sound.class));
    }

    public void playMusic(MusicType musicType) {
        currentMusic = musics.get(musicType);
        currentMusic.setLooping(true);
        currentMusic.play();

        // Volume is applied after play starts, so with sound disabled the track still runs
        // silently, and soundOn later brings it back at its current position.
        if (Config.soundIsEnable) {
            soundOn();
        } else {
            soundOff();
        }
    }

    public void playSound(SoundType soundType) {
        // With sound disabled the effect is skipped, not deferred.
        if (Config.soundIsEnable) {
            sound.get(soundType).play();
        }
    }

    public void soundOn() {
        currentMusic.setVolume(1f);

    }

    public void soundOff() {
        currentMusic.setVolume(0f);
    }

    @Override
    public void dispose() {
        currentMusic.dispose();
    }
}
