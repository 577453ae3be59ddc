// Build step run by gmavenplus at generate-sources: puts the AARs' classes on the class path,
// links every resource with Debian's aapt2 and writes the R classes and Robolectric's
// test_config.properties from the result.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def target = new File(project.build.directory)
def aarRoot = new File(target, 'aars')
def frameworkRes = project.properties['framework.res']

def run = { List<String> command ->
    def process = new ProcessBuilder(command).redirectErrorStream(true).start()
    def output = process.inputStream.text
    if (process.waitFor() != 0) {
        throw new IllegalStateException(command.take(2).join(' ') + ' failed:\n' + output)
    }
}

def unzip = { File zip, File into ->
    new ZipFile(zip).withCloseable { file ->
        file.entries().each { entry ->
            def out = new File(into, entry.name)
            if (entry.directory) {
                out.mkdirs()
            } else {
                out.parentFile.mkdirs()
                out.withOutputStream { it << file.getInputStream(entry) }
            }
        }
    }
}

def classpathHandler = new DefaultArtifactHandler('aar')
classpathHandler.extension = 'jar'
classpathHandler.language = 'java'
classpathHandler.addedToClasspath = true

// Each AAR: unpacked once, its classes.jar put on the class path, its res compiled once.
def overlays = []
def libraries = [:]
project.artifacts.findAll { it.type == 'aar' }.each { artifact ->
    def dir = new File(aarRoot, "${artifact.groupId}-${artifact.artifactId}-${artifact.version}")
    if (!dir.exists()) {
        unzip(artifact.file, dir)
    }
    artifact.file = new File(dir, 'classes.jar')
    artifact.artifactHandler = classpathHandler
    def res = new File(dir, 'res')
    def compiled = new File(dir, 'res.zip')
    if (res.list()) {
        if (!compiled.exists()) {
            run(['aapt2', 'compile', '--dir', res.path, '-o', compiled.path])
        }
        overlays << compiled.path
    }
    def symbols = new File(dir, 'R.txt')
    if (symbols.exists() && symbols.length() > 0) {
        def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
        libraries.computeIfAbsent(pkg, { [] as Set }).addAll(symbols.readLines()*.split(' ').collect { it[1] + ' ' + it[2] })
    }
}

// The app's resources come last, so they win over the libraries'.
def manifest = new File(project.basedir, 'src/main/AndroidManifest.xml')
def appCompiled = new File(target, 'res/app.zip')
appCompiled.parentFile.mkdirs()
run(['aapt2', 'compile', '--dir', new File(project.basedir, 'src/main/res').path, '-o', appCompiled.path])
overlays << appCompiled.path
def apk = new File(target, 'res/resources.ap_')
def symbolFile = new File(target, 'res/R.txt')
def link = ['aapt2', 'link', '--auto-add-overlay', '-I', frameworkRes, '--manifest', manifest.path,
            '-o', apk.path, '--output-text-symbols', symbolFile.path]
overlays.each { link += ['-R', it] }
run(link)

// R classes: the app's holds every symbol, each library's only those of its own R.txt.
def symbols = symbolFile.readLines().collect { line ->
    def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
    [kind: m[0][1], type: m[0][2], name: m[0][3], value: m[0][4]]
}
def appPackage = (manifest.text =~ /package="([^"]+)"/)[0][1]
def writeR = { String pkg, List entries ->
    def out = new File(target, 'generated-sources/r/' + pkg.replace('.', '/') + '/R.java')
    out.parentFile.mkdirs()
    out.withWriter { w ->
        w << "package ${pkg};\n\npublic final class R {\n"
        entries.groupBy { it.type }.each { type, list ->
            w << "  public static final class ${type} {\n"
            list.each { w << "    public static final ${it.kind} ${it.name} = ${it.value};\n" }
            w << "  }\n"
        }
        w << "}\n"
    }
}
writeR(appPackage, symbols)
libraries.each { pkg, names ->
    if (pkg != appPackage) {
        writeR(pkg, symbols.findAll { names.contains(it.type + ' ' + it.name) })
    }
}

// Robolectric's binary resource mode reads this from the test class path.
def config = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=${manifest.path}\nandroid_resource_apk=${apk.path}\n" +
        "android_custom_package=${appPackage}\n"
