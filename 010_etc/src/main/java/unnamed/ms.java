/*
 * Replaces a world provider's setup with one that can hand terrain and sky behaviour to a
 * separately loaded generator module. Each call to the protected setup method a() starts a
 * numbered session. It wipes this object's own instance fields and four base-class fields, then
 * reads the save directory. It then picks a world from worldconfig.gdt, a forcing line in
 * worldgen.txt, or a mod world type. When one is found, it wires named Invoker links from the
 * module and initialises the world through them; otherwise it marks the generator DISABLED and
 * runs the base setup. The overridden getters then ask the module first and use the base result
 * when it declines.
 */
package unnamed;

import belvoFen.etc.Generator;
import belvoFen.etc.Invoker;
import belvoFen.etc.InvokerProvider;
import belvoFen.etc.GeneratorLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class ms extends alb {

    private static final byte[] signature;

    private static final String ARG_B = "b";
    private static final String WORLD_CONFIG_FILE = "worldconfig.gdt";
    private static final String MOD_ENTRY_CLASS = "genShared.ModEntry";

    /**
     * Static, so one counter is shared by every instance; it goes up once per call to a(), and the
     * first session gets ID 1.
     */
    private static volatile int worldSessionID;
    /**
     * Makes the null-generator warning appear once per session, because resetWorldProvider clears
     * it back to false.
     */
    private volatile boolean generatorWarned;
    /**
     * Keeps afterWorldInit to one call per session; cleared by the reset at the start of each
     * session.
     */
    private volatile boolean afterWorldInitCalled;
    private volatile boolean unusedFlag;
    /**
     * Null until initFromStream stores the value that loadWorld put into its holder, or DISABLED
     * when no world source is found.
     */
    private volatile Generator generator;
    private volatile File saveDirectory;
    /**
     * Guards initInternals; the reset at each session start clears it, so the mod entry class is
     * instantiated again for every new session.
     */
    private volatile boolean internalsInitialized;
    /**
     * Links into the mod entry class, resolved by initInternals; they are needed before any world
     * can be created or loaded.
     */
    private volatile Invoker createWorldMethod;
    private volatile Invoker loadWorldMethod;
    private volatile Invoker createGeneralMethod;
    private volatile Invoker checkWorldGenMethod;
    /**
     * Links into the generator implementation, resolved by acquireImplLinks from the provider that
     * loadWorld returns; until then they are null.
     */
    private volatile Invoker getImplMethod;
    private volatile Invoker overrideCelestialAngleMethod;
    private volatile Invoker calculateCelestialAngleMethod;
    private volatile Invoker overrideCloudHeightMethod;
    private volatile Invoker getCloudHeightMethod;
    private volatile Invoker overrideFogColorMethod;
    private volatile Invoker getFogColorMethod;
    private volatile Invoker overrideDepthFogMultiplierMethod;
    private volatile Invoker getDepthFogMultiplierMethod;
    private volatile Invoker overrideVoidParticlesMethod;
    private volatile Invoker shouldRenderVoidParticlesMethod;
    private volatile Invoker getChunkProviderMethod;
    private volatile Invoker overrideAverageGroundLevelMethod;
    private volatile Invoker getAverageGroundLevelMethod;
    private volatile Invoker registerWorldChunkManagerMethod;
    private volatile Invoker isCompatibleRegionMethod;
    /**
     * Lifecycle hooks from the provider returned by createGeneral, resolved in initModGeneral.
     */
    private volatile Invoker onImplCreatedMethod;
    private volatile Invoker onRegisteredMethod;
    private volatile Invoker afterWorldInitMethod;

    private static final void nextSessionID()
    {
        worldSessionID++;
    }

    public static final int getSessionID()
    {
        return worldSessionID;
    }

    /**
     * Writes the base-class field c, the same field that resetWorldProvider sets to null at the
     * start of each session.
     */
    public final void setWorldChunkManager(rs worldChunkManager)
    {
        this.c = worldChunkManager;
    }

    /**
     * Returns false whenever implementation links have not been acquired, which includes disabled
     * sessions because the reset nulls the link. The module's answer is unboxed, so it must return
     * a non-null Boolean.
     */
    public final boolean isCompatibleRegion()
    {
        if(isCompatibleRegionMethod == null)
        {
            return false;
        }

        return (Boolean)isCompatibleRegionMethod.invoke();
    }

    public final String getGeneratorName()
    {
        return Generator.toName(generator);
    }

    public final Generator getGenerator()
    {
        return generator;
    }

    /**
     * Returns null when the generator is null or DISABLED. In a() this is called only after
     * initFromStream has set the generator.
     */
    public final Object getImpl()
    {
        if(isGeneratorActive())
        {
            return getImplMethod.invoke();
        }

        return null;
    }

    public final File getSaveDirectory()
    {
        return saveDirectory;
    }

    /**
     * Reads the volatile field once into a local so that the null check and the DISABLED check see
     * the same value.
     */
    private final boolean isGeneratorActive() {
        Generator current = generator;
        if(current == null && !generatorWarned)
        {
            GeneratorLog.logErr("!WARNING! Generator was null");
            generatorWarned = true;
        }

        return (current != null) && (current != Generator.DISABLED);
    }

    /**
     * The flag is set before the lookups, so a second call in the same session returns at once
     * even if the first one threw partway through. Each link is found by its string name, which
     * must match what the loaded InvokerProvider exposes.
     */
    private final void initInternals()
    {
        if(!internalsInitialized)
        {
            internalsInitialized = true;
            GeneratorLog.logOut("Initializing mod internals");
            InvokerProvider modEntry = (InvokerProvider)belvoFen.etc.ModLoader.newInstance(MOD_ENTRY_CLASS);
            createWorldMethod = modEntry.getInvoke("createWorld");
            loadWorldMethod = modEntry.getInvoke("loadWorld");
            createGeneralMethod = modEntry.getInvoke("createGeneral");
            checkWorldGenMethod = modEntry.getInvoke("checkWorldGenTXT"); //not used
        }
    }

    @Override
    public boolean d()
    {
        // Runs the module's afterWorldInit hook before the base behaviour, once per session. The
        // flag is set before the invoke, so a throwing or re-entrant hook is not retried.
        if(!afterWorldInitCalled && afterWorldInitMethod != null)
        {
            afterWorldInitCalled = true;
            afterWorldInitMethod.invoke();
        }

        return super.d();
    }

    @Override
    public float a(long time, float partialTicks)
    {
        // Each overridden getter follows this pattern: ask the module whether it overrides the
        // value, and only if so fetch it. The override predicate's result is unboxed, so it must
        // not be null.
        if(isGeneratorActive() && (Boolean)overrideCelestialAngleMethod.invoke())
        {
            return (Float)calculateCelestialAngleMethod.invoke(time, partialTicks);
        }

        return super.a(time, partialTicks);
    }

    @Override
    public float f()
    {
        if(isGeneratorActive() && (Boolean)overrideCloudHeightMethod.invoke())
        {
            return (Float)getCloudHeightMethod.invoke();
        }

        return super.f();
    }

    @Override
    public bo b(float x, float y)
    {
        if(isGeneratorActive() && (Boolean)overrideFogColorMethod.invoke())
        {
            return (bo)getFogColorMethod.invoke(x, y);
        }

        return super.b(x, y);
    }

    @Override
    public double k()
    {
        if(isGeneratorActive() && (Boolean)overrideDepthFogMultiplierMethod.invoke())
        {
            return (Double)getDepthFogMultiplierMethod.invoke();
        }

        return super.k();
    }

    @Override
    public boolean j()
    {
        if(isGeneratorActive() && (Boolean)overrideVoidParticlesMethod.invoke())
        {
            return (Boolean)shouldRenderVoidParticlesMethod.invoke();
        }

        return super.j();
    }

    @Override
    public ca b()
    {
        // Unlike the other getters there is no override predicate: while the generator is active,
        // the module's chunk provider is always used.
        if(isGeneratorActive())
        {
            return (ca)getChunkProviderMethod.invoke();
        }

        return super.b();
    }

    @Override
    public int h()
    {
        if(isGeneratorActive() && (Boolean)overrideAverageGroundLevelMethod.invoke())
        {
            return (Integer)getAverageGroundLevelMethod.invoke();
        }

        return super.h();
    }

    @Override
    protected void a()
    {
        // The session ID is bumped before anything else, so even a disabled session consumes an
        // ID.
        nextSessionID();
        GeneratorLog.logOut("");
        GeneratorLog.logOut("-- Starting new session --");
        GeneratorLog.logOut(new StringBuilder("Current session ID: ").append(getSessionID()).toString());
        xd saveData = this.a;
        // The reset must come before fetchSaveDirectory, because the reset nulls saveDirectory
        // along with every other instance field.
        resetWorldProvider();
        fetchSaveDirectory();
        InputStream configStream;
        // An existing worldconfig.gdt means a saved world to load; the forced or mod path is only
        // tried when that file could not be opened.
        boolean hasWorld = (configStream = loadWorldConfigStream(getSaveDirectory())) != null;

        if(configStream == null)
        {
            // With |=, hasWorld becomes true if either the config stream or the forced or mod path
            // produced a world.
            hasWorld |= tryForcedOrModWorld();
        }

        if(hasWorld)
        {
            // Order matters: internals supply createGeneral and loadWorld, loadWorld sets the
            // generator that getImpl needs, and the impl links must exist before
            // registerWorldChunkManager is invoked. After tryForcedOrModWorld, configStream is
            // still null, so loadWorld receives a null stream.
            initInternals();
            initModGeneral();
            initFromStream(configStream);
            onImplCreatedMethod.invoke(getImpl());
            System.out.println(new StringBuilder("Generator Ports enabled: ").append(getGenerator()).toString());
            registerWorldChunkManagerMethod.invoke();
            onRegisteredMethod.invoke();
        } else
        {
            generator = Generator.DISABLED;
            System.out.println("Generator Ports disabled: Built-in terrain type selected");
            super.a();
        }
    }

    /**
     * Zeroes every non-static field declared in this class, including the generator, the save
     * directory, all Invoker links and the once-only flags, so nothing carries over from the
     * previous session. Static fields such as the session counter are skipped.
     */
    private final void resetWorldProvider()
    {
        GeneratorLog.logOut("Resetting world provider");
        final Field fields[];

        if((fields = ms.class.getDeclaredFields()) == null)
        {
            return;
        }

        Field field;

        for(int i = 0; i < fields.length; i++)
        {
            if((field = fields[i]) == null || Modifier.isStatic(field.getModifiers()))
            {
                continue;
            }

            boolean accessible;
            // The original accessibility is saved so it can be restored after the write.
            if(!(accessible = field.isAccessible()))
            {
                field.setAccessible(true);
            }

            resetField(field);
            if(!accessible)
            {
                field.setAccessible(false);
            }
        }

        final Class baseClass = alb.class;
        // Also clears four fields of the base class to false, false, 0 and null, the last being
        // the same c that setWorldChunkManager writes.
        setFieldValue(baseClass, this, "d", false);
        setFieldValue(baseClass, this, "e", false);
        setFieldValue(baseClass, this, "g", 0);
        setFieldValue(baseClass, this, "c", null);
    }

    /**
     * Failures are logged with a stack trace and swallowed, so one missing or mistyped field does
     * not stop the other resets.
     */
    private static final void setFieldValue(Class clazz, Object target, String fieldName, Object value)
    {
        try
        {
            Field field;
            boolean accessible;
            if(!(accessible = (field = clazz.getDeclaredField(fieldName)).isAccessible()))
            {
                field.setAccessible(true);
            }
            field.set(target, value);
            if(!accessible)
            {
                field.setAccessible(false);
            }
        } catch(Exception e)
        {
            GeneratorLog.logErr(new StringBuilder("!WARNING! Unable to set field \"").append(fieldName).append("\":").toString());
            e.printStackTrace(GeneratorLog.LOG_ERR);
        }
    }

    /**
     * Writes the zero value that matches the field's declared type, for example 0L for long and
     * '\0' for char, and null for any reference type.
     */
    private final void resetField(Field field)
    {
        try
        {
            Class type;

            if(boolean.class.equals(type = field.getType()))
            {
                field.set(this, false);
            } else
            if(byte.class.equals(type))
            {
                field.set(this, (byte)0);
            } else
            if(short.class.equals(type))
            {
                field.set(this, (short)0);
            } else
            if(int.class.equals(type))
            {
                field.set(this, 0);
            } else
            if(long.class.equals(type))
            {
                field.set(this, 0L);
            } else
            if(float.class.equals(type))
            {
                field.set(this, 0.0F);
            } else
            if(double.class.equals(type))
            {
                field.set(this, 0.0D);
            } else
            if(char.class.equals(type))
            {
                field.set(this, '\0');
            } else
            {
                field.set(this, null);
            }
        } catch(Exception e)
        {
            GeneratorLog.logErr(new StringBuilder("!WARNING! Unable to reset field \"").append(field.getName()).append("\":").toString());
            e.printStackTrace(GeneratorLog.LOG_ERR);
        }
    }

    /**
     * A forced generator takes priority. Because || short-circuits, isModWorldType is only checked
     * when no forcing line was found, and in that case createWorld receives null instead of a
     * generator.
     */
    private final boolean tryForcedOrModWorld()
    {
        Generator forced;
        boolean hasForced;

        if((hasForced = (forced = checkForcedGenerator(getSaveDirectory())) != Generator.DISABLED) || b.isModWorldType())
        {
            initInternals();
            createWorldMethod.invoke(this, hasForced ? forced : null);
            return true;
        }

        return false;
    }

    /**
     * The one-element array is an out-parameter that loadWorld fills with the chosen generator,
     * while its return value is the provider for the implementation links.
     */
    private final void initFromStream(InputStream stream)
    {
        initInternals();
        Generator[] holder = new Generator[1];
        acquireImplLinks((InvokerProvider)loadWorldMethod.invoke(this, stream, holder));
        generator = holder[0];
    }

    private final void acquireImplLinks(InvokerProvider modEntry)
    {
        GeneratorLog.logOut("Acquiring implementation links");
        getImplMethod = modEntry.getInvoke("getImpl");
        overrideCelestialAngleMethod = modEntry.getInvoke("overrideCelestialAngle");
        calculateCelestialAngleMethod = modEntry.getInvoke("calculateCelestialAngle");
        overrideCloudHeightMethod = modEntry.getInvoke("overrideCloudHeight");
        getCloudHeightMethod = modEntry.getInvoke("getCloudHeight");
        overrideFogColorMethod = modEntry.getInvoke("overrideFogColor");
        getFogColorMethod = modEntry.getInvoke("getFogColor");
        overrideDepthFogMultiplierMethod = modEntry.getInvoke("overrideDepthFogMultiplier");
        getDepthFogMultiplierMethod = modEntry.getInvoke("getDepthFogMultiplier");
        overrideVoidParticlesMethod = modEntry.getInvoke("overrideVoidParticles");
        shouldRenderVoidParticlesMethod = modEntry.getInvoke("shouldRenderVoidParticles");
        getChunkProviderMethod = modEntry.getInvoke("getChunkProvider");
        overrideAverageGroundLevelMethod = modEntry.getInvoke("overrideAverageGroundLevel");
        getAverageGroundLevelMethod = modEntry.getInvoke("getAverageGroundLevel");
        registerWorldChunkManagerMethod = modEntry.getInvoke("registerWorldChunkManager");
        isCompatibleRegionMethod = modEntry.getInvoke("isCompatibleRegion");
    }

    private final void initModGeneral()
    {
        GeneratorLog.logOut("Initializing mod-general");
        InvokerProvider modEntry = (InvokerProvider)createGeneralMethod.invoke(this);
        onImplCreatedMethod = modEntry.getInvoke("onImplCreated");
        onRegisteredMethod = modEntry.getInvoke("onRegistered");
        afterWorldInitMethod = modEntry.getInvoke("afterWorldInit");
    }

    /**
     * Reads the private field b of eg by reflection. On any failure, or when a.w is not an eg,
     * saveDirectory stays null because of the reset.
     */
    private final void fetchSaveDirectory()
    {
        if(a.w instanceof eg)
        {
            eg w;
            Field field;
            try
            {
                (field = eg.class.getDeclaredField("b")).setAccessible(true);
                saveDirectory = (File)field.get(w = (eg)a.w);
                return;
            } catch(IllegalAccessException e)
            {
                System.out.println("!WARNING! Could not get save directory: ");
                e.printStackTrace();
            } catch(NoSuchFieldException e)
            {
                System.out.println("!WARNING! Could not get save directory: ");
                e.printStackTrace();
            } 
            return;
        } else
        {
            System.out.println("!WARNING! Could not get save directory: ");
            System.out.println("  Type is not SaveHandler");
            return;
        }
    }

    /**
     * Scans worldgen.txt one line at a time, trimming each line and comparing it ignoring case,
     * and returns on the first matching line. For example, "  FORCE b173 " gives GEN_B173.
     * Matching needs the whole line, so "force A112_01 snow" reaches only its own branch. A null
     * directory, a missing file, no match or a caught exception all give DISABLED.
     */
    public static final Generator checkForcedGenerator(File dir)
    {
        if(dir == null)
        {
            System.out.println("!WARNING! Could not check if forced generator: ");
        	System.out.println("  Save directory unavailable");
        } else
        {
            try
            {
                File worldgenFile;
                if((worldgenFile = new File(dir, "worldgen.txt")).exists())
                {
                    BufferedReader reader = new BufferedReader(new FileReader(worldgenFile));
                    try
                    {
                        String line;

                        while((line = reader.readLine()) != null)
                        {
                            String trimmed;
                            if((trimmed = line.trim()).equalsIgnoreCase("force GEN173") || trimmed.equalsIgnoreCase("force B173"))
                            {
                                return Generator.GEN_B173;
                            }

                            if(trimmed.equalsIgnoreCase("force A112_01"))
                            {
                                return Generator.GEN_A112_01;
                            }

                            if(trimmed.equalsIgnoreCase("force A112_01 snow"))
                            {
                                return Generator.GEN_A112_01S;
                            }

                            if(trimmed.equalsIgnoreCase("force indev"))
                            {
                                return Generator.GEN_INDEV;
                            }

                            if(trimmed.equalsIgnoreCase("force B181"))
                            {
                                return Generator.GEN_B181;
                            }
                        }
                    } finally
                    {
                        // The finally block also closes the reader when a match returns from
                        // inside the loop.
                        try
                        {
                            reader.close();
                        } catch(IOException e)
                        {
                            // closing failure does not affect the result
                        }
                    }
                }
            } catch(SecurityException e)
            {
                System.out.println("!WARNING! Could not check if forced generator: ");
                e.printStackTrace();
            } catch(IllegalArgumentException e)
            {
                System.out.println("!WARNING! Could not check if forced generator: ");
                e.printStackTrace();
            } catch(IOException e)
            {
                System.out.println("!WARNING! Could not check if forced generator: ");
                e.printStackTrace();
            }
        }

        return Generator.DISABLED;
    }

    /**
     * With a null dir, new File(null, name) resolves the name against the working directory. A
     * missing file is logged and gives null, which a() treats as "no saved world config".
     */
    public static final InputStream loadWorldConfigStream(File dir)
    {
        final File configFile = new File(dir, WORLD_CONFIG_FILE);
        InputStream stream = null;

        try
        {
            stream = new FileInputStream(configFile);
        } catch(FileNotFoundException e)
        {
            GeneratorLog.logOut("worldconfig.gdt not available");
        }

        return stream;
    }

    static
    {
        signature = new byte[]
        {
            68, 87, 71, 87
        };
        worldSessionID = 0;
    }

    /**
     * Sets explicitly the three flags that the once-only logic depends on.
     */
    public ms()
    {
        generatorWarned = false;
        afterWorldInitCalled = false;
        internalsInitialized = false;
    }

    /**
     * This method and the two below always return null.
     */
    public String getSaveFolder() {
    	return null;
    }

    public String getWelcomeMessage() {
    	return null;
    }

    public String getDepartMessage() {
    	return null;
    }
}
